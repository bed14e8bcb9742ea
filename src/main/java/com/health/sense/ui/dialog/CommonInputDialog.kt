/*
 * Shows a numeric input dialog seeded with value and hands the confirmed number back through
 * callback. mode and CacheControl.unitSystem are first mapped to an internal type that picks the
 * title, the unit label and the upper limit of the main field. Under type 8 the value is split
 * into a whole-twelves field and a remainder field, each with its own minus and plus icons.
 * setupViews works through the binding that createContentView inflates and onDestroyView clears.
 * OK parses the fields, keeps the result at 1 or more, calls callback and dismisses; any other
 * dismissal runs dismissCallback instead.
 */
package com.health.sense.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import extensions.click
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.DialogCommonInputBinding
import com.health.sense.ui.base.BaseDialogFragment
import com.healthapplines.healthsense.bloodpressure.R
import ui.input.IncrementClickListener
import ui.input.IntegerTextWatcher
import ui.input.RangeInputFilter
import numbers.NumberUtils
import app.actions.StringDecoder

/**
 * value seeds the editors and also decides, by being a Float or not, whether OK parses the text as
 * Float or Int; the cast back to T is unchecked.
 */
class CommonInputDialog<T: Number>(
    private val mode: Int,
    val value: T,
    private val callback:((T) -> Unit)?
): BaseDialogFragment(){
    companion object {
        /**
         * A mode of 0, or any value other than 1 and 2, is used unchanged as the internal type.
         */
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
        return binding!!.root

    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // For example mode 1 becomes type 7 when unitSystem is 0 and type 8 otherwise, while mode
        // 2 becomes type 2 or 3.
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

            // Any type not listed falls back to 250.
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

            tvTitle.text = titleText
            tvContent.visibility = View.GONE

            tvCompany.text = company
            // etInput gets a RangeInputFilter built from maxValue; etInput2 gets one built from
            // 12f, the limit for the remainder field.
            etInput.filters =
                arrayOf<InputFilter>(RangeInputFilter(maxValue))
            etInput2.filters =
                arrayOf<InputFilter>(RangeInputFilter(12f))

            // This is the only branch that shows group2 and fills both editors.
            if ((mType == 1 && CacheControl.unitSystem == 1) || mType == 8) {
                group2.visibility = View.VISIBLE
                tvCompany.text = StringDecoder.decode("", "")
                tvCompany2.text = StringDecoder.decode("", "")
                // 按 12 拆分为整数部分和余数两个输入框
                etInput.setupEditor(
                    reduceIcon = ivReduce,
                    addIcon = ivAdd,
                    maxValue = maxValue,
                    value = (value.toFloat() / 12).toInt().toFloat()
                )
                // For a seed value of 70, etInput gets 70 / 12 truncated to 5 and this field gets
                // 70 − 60 = 10, rounded to 2 places.
                etInput2.setupEditor(
                    reduceIcon = ivReduce2,
                    addIcon = ivAdd2,
                    maxValue = 12f,
                    value = NumberUtils.round(value.toFloat() - (value.toFloat() / 12).toInt() * 12, 2)
                )
            } else if (mType == 7) {
                etInput.setupEditor(
                    reduceIcon = ivReduce,
                    addIcon = ivAdd,
                    maxValue = maxValue,
                    value = value.toFloat()
                )
            } else if (mType == 9) {
                etInput.setupEditor(
                    reduceIcon = ivReduce,
                    addIcon = ivAdd,
                    maxValue = maxValue,
                    value = value.toFloat()
                )
            } else {
                etInput.setupEditor(
                    reduceIcon = ivReduce,
                    addIcon = ivAdd,
                    maxValue = maxValue,
                    value = value.toFloat()
                )
            }


            tvCancel.click {
                dismiss()
            }

            tvOk.click {
                // Cleared first so that the dismiss at the end of this handler does not also fire
                // the cancel callback from onDismiss.
                dismissCallback = null
                if (value is Float) {
                    // Recombines the two fields: 5 and 10 give 5 × 12 + 10 = 70; an empty first
                    // field counts as 1 (12 after scaling) and an empty second field adds 1.
                    if (mode == 1 && CacheControl.unitSystem == 1) {
                        var b: Float =
                            if (etInput.text?.trim()?.isEmpty() == true) 1f else etInput.text.toString()
                                .toFloat()
                        b *= 12
                        b += if (etInput2.text?.trim()?.isEmpty() == true) 1.0f else etInput2.text.toString()
                            .toFloat()
                        // Math.max keeps the confirmed value at 1 or more, so a typed 0 also
                        // yields 1.
                        callback?.invoke(Math.max(b, 1f) as T)
                    } else if (mode == 7) {
                        var b: Float =
                            if (etInput.text?.trim()?.isEmpty() == true) 1f else etInput.text.toString()
                                .toFloat()
                        callback?.invoke(Math.max(b, 1f) as T)
                    } else if (mode == 8) {
                        var b: Float =
                            if (etInput.text?.trim()?.isEmpty() == true) 1f else etInput.text.toString()
                                .toFloat()

                        callback?.invoke(Math.max(b, 1f) as T)

                    } else if (mode == 9) {
                        var b: Float =
                            if (etInput.text?.trim()?.isEmpty() == true) 1.0f else etInput.text.toString()
                                .toFloat()
                        callback?.invoke(Math.max(b, 1f) as T)
                    } else {
                        var b: Float =
                            if (etInput.text?.trim()?.isEmpty() == true) 1f else etInput.text.toString()
                                .toFloat()
                        callback?.invoke(Math.max(b, 1f) as T)
                    }

                } else {
                    // Any non-Float T is read back as an Int, with an empty field giving 1.
                    var b: Int =
                        if (etInput.text?.trim()?.isEmpty() == true) 1 else etInput.text.toString()
                            .toInt()
                    callback?.invoke(Math.max(b, 1) as T)
                }

                dismiss()
            }




        }
    }

    /**
     * Wires one editor: attaches an IntegerTextWatcher, shows the seed value as Float text, such
     * as "5.0", and binds the minus and plus icons to this field.
     */
    fun AppCompatEditText.setupEditor(
        reduceIcon: AppCompatImageView,
        addIcon: AppCompatImageView,
        maxValue: Float,
        value: Float
    ) {
        this.addTextChangedListener(IntegerTextWatcher(this))
        this.setText(value.toString())

        // StepClickListener's branch 0 (it stays out of the build: its pressure bar-chart branch names a listener that chart lacks)
        reduceIcon.setOnClickListener {
            // An empty field counts as 1, so pressing minus on it gives 0; the result never drops
            // below 0.
            val current = if (text?.trim()?.isEmpty() == true) 1f else text.toString().toFloat()
            val next = maxOf(0f, current - 1)
            setText(if (value is Float) next.toString() else next.toInt().toString())
            // Moves the cursor to the end of the new text.
            setSelection(text?.length ?: 0)
        }

        // Increment handling is delegated to IncrementClickListener, given this dialog, the editor
        // and the same maxValue.
        addIcon.setOnClickListener(IncrementClickListener(this@CommonInputDialog, this, maxValue))
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the binding's views are not held after the fragment's view is destroyed.
        binding = null
    }



    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for cancel and every other dismissal, but not after OK, which nulls dismissCallback
        // beforehand.
        dismissCallback?.invoke()
    }
}
