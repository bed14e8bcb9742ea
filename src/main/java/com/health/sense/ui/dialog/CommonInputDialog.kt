package com.health.sense.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import clicks.clickNoRepeatWithoutMin
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.DialogCommonInputBinding
import com.health.sense.ui.base.BaseDialogFragment
import com.healthapplines.healthsense.bloodpressure.R
import ui.input.IncrementClickListener
import ui.input.IntegerTextWatcher
import ui.input.RangeInputFilter
import ui.input.StepClickListener
import numbers.NumberUtils
import app.actions.StringDecoder

class CommonInputDialog<T: Number>(
    private val mode: Int,
    private val value: T,
    private val callback:((T) -> Unit)?
): BaseDialogFragment(){
    companion object {
        const val MODE_DEFAULT = 0
    }

    private var binding: DialogCommonInputBinding? = null

    /**取消回调 */
    var dismissCallback: (() -> Unit)? = null


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DialogCommonInputBinding.inflate(inflater, container, false)
        return binding!!.rootLayout

    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val mType = when (mode) {
            1 -> {
                if (CacheControl.unitSystem == 0) 7 else 8
            }
            2 -> {
                if (CacheControl.unitSystem == 0) 2 else 3
            }
            else -> {
                mode
            }
        }
        binding?.apply {
            //标题
            val titleText = when (mType) {
                1 -> getString(R.string.sense_392)
                7 -> getString(R.string.sense_392)
                8 -> getString(R.string.sense_392)
                2 -> getString(R.string.sense_393)
                9 -> getString(R.string.sense_392)
                else -> getString(R.string.sense_393)
            }

            val maxValue = when (mType) {
                1 -> 250f
                2 -> 300f
                3 -> 550f
                7 -> 250f
                8 -> 8f
                9 -> 12f
                else -> 250f
            }

            //单位
            val company = when (mType) {
                1 -> StringDecoder.decode("", "")
                2, 3 -> if (CacheControl.unitSystem == 0) StringDecoder.decode("", "") else StringDecoder.decode(
                    "enbi\n",
                    ""
                )
                7 -> StringDecoder.decode("", "")
                8 -> StringDecoder.decode("", "")
                9 -> StringDecoder.decode("", "")
                else -> StringDecoder.decode("", "")
            }

            titleView.text = titleText
            contentText.visibility = View.GONE

            companyText.text = company
            inputField.filters =
                arrayOf<InputFilter>(RangeInputFilter(maxValue))
            inputField2.filters =
                arrayOf<InputFilter>(RangeInputFilter(12f))

            if ((mType == 1 && CacheControl.unitSystem == 1) || mType == 8) {
                group.visibility = View.VISIBLE
                companyText.text = StringDecoder.decode("", "")
                companyText2.text = StringDecoder.decode("", "")
                // 按 12 拆分为整数部分和余数两个输入框
                inputField.setupEditor(
                    reduceIcon = reduceIcon,
                    addIcon = addIcon,
                    maxValue = maxValue,
                    value = (value.toFloat() / 12).toInt().toFloat()
                )
                inputField2.setupEditor(
                    reduceIcon = reduceIcon2,
                    addIcon = addIcon2,
                    maxValue = 12f,
                    value = NumberUtils.round(value.toFloat() - (value.toFloat() / 12).toInt() * 12, 2)
                )
            } else if (mType == 7) {
                inputField.setupEditor(
                    reduceIcon = reduceIcon,
                    addIcon = addIcon,
                    maxValue = maxValue,
                    value = value.toFloat()
                )
            } else if (mType == 9) {
                inputField.setupEditor(
                    reduceIcon = reduceIcon,
                    addIcon = addIcon,
                    maxValue = maxValue,
                    value = value.toFloat()
                )
            } else {
                inputField.setupEditor(
                    reduceIcon = reduceIcon,
                    addIcon = addIcon,
                    maxValue = maxValue,
                    value = value.toFloat()
                )
            }


            cancelText.clickNoRepeatWithoutMin {
                dismiss()
            }

            okText.clickNoRepeatWithoutMin {
                dismissCallback = null
                if (value is Float) {
                    if (mode == 1 && CacheControl.unitSystem == 1) {
                        var b: Float =
                            if (inputField.text?.trim()?.isEmpty() == true) 1f else inputField.text.toString()
                                .toFloat()
                        b *= 12
                        b += if (inputField2.text?.trim()?.isEmpty() == true) 1.0f else inputField2.text.toString()
                            .toFloat()
                        callback?.invoke(Math.max(b, 1f) as T)
                    } else if (mode == 7) {
                        var b: Float =
                            if (inputField.text?.trim()?.isEmpty() == true) 1f else inputField.text.toString()
                                .toFloat()
                        callback?.invoke(Math.max(b, 1f) as T)
                    } else if (mode == 8) {
                        var b: Float =
                            if (inputField.text?.trim()?.isEmpty() == true) 1f else inputField.text.toString()
                                .toFloat()

                        callback?.invoke(Math.max(b, 1f) as T)

                    } else if (mode == 9) {
                        var b: Float =
                            if (inputField.text?.trim()?.isEmpty() == true) 1.0f else inputField.text.toString()
                                .toFloat()
                        callback?.invoke(Math.max(b, 1f) as T)
                    } else {
                        var b: Float =
                            if (inputField.text?.trim()?.isEmpty() == true) 1f else inputField.text.toString()
                                .toFloat()
                        callback?.invoke(Math.max(b, 1f) as T)
                    }

                } else {
                    var b: Int =
                        if (inputField.text?.trim()?.isEmpty() == true) 1 else inputField.text.toString()
                            .toInt()
                    callback?.invoke(Math.max(b, 1) as T)
                }

                dismiss()
            }




        }
    }

    fun AppCompatEditText.setupEditor(
        reduceIcon: AppCompatImageView,
        addIcon: AppCompatImageView,
        maxValue: Float,
        value: Float
    ) {
        this.addTextChangedListener(IntegerTextWatcher(this))
        this.setText(value.toString())

        reduceIcon.setOnClickListener(StepClickListener(1, this@CommonInputDialog, this, 0))

        addIcon.setOnClickListener(IncrementClickListener(this@CommonInputDialog, this, maxValue))
    }



    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }



    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
