/*
 * Shows a wheel of string items, moves it to a starting position once the view is posted, and
 * reports the wheel's current index when confirm is tapped. The close icon dismisses without
 * reporting anything.
 */
package com.health.sense.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.health.sense.databinding.DialogTextPickerBinding
import com.health.sense.ui.base.BaseDialogFragment
import extensions.onClick
import wheel.SetPositionRunnable

class TextPickerDialog(
    private val items: ArrayList<String>,
    private val initialPosition: Int,
    private val onSelected: ((position: Int) -> Unit)?
) : BaseDialogFragment() {

    /**
     * Set in createContentView; reading it earlier throws.
     */
    private lateinit var binding: DialogTextPickerBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogTextPickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The items are set before the posted runnable runs, so the initial index refers to this
        // list.
        binding.wheelView.setData(items)
        // Apply the initial position through the wheel's message queue
        binding.wheelView.post(SetPositionRunnable(binding.wheelView, initialPosition))
        binding.tvConfirm.onClick {
            dismiss()
            // The position is read after dismiss, from the wheel as it stands at the tap.
            onSelected?.invoke(binding.wheelView.getCurrentPosition())
        }
        binding.ivClose.onClick {
            dismiss()
        }
    }
}
