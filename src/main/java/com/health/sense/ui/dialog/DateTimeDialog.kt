/*
 * Wraps a DateTimePicker in a dialog. setupViews configures the picker from the constructor values
 * and tracks the picked time in selected. Each button reports through its callback and then
 * dismisses.
 */
package com.health.sense.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.health.sense.databinding.DialogDateTimeBinding
import com.health.sense.ui.base.BaseDialogFragment
import com.library.picker.time.DateTimePicker
import extensions.click

/**
 * Picks a time (for [Type.TIME] the hour and minute) starting at [millis]; OK gives it to [onPick].
 * When [isEdit], the delete button is shown and calls [onDelete]. [minMillis] > 0 is the earliest time.
 */
class DateTimeDialog(
    private val millis: Long,
    private val type: Type,
    private val isEdit: Boolean,
    private val minMillis: Long,
    private val onPick: (Long) -> Unit,
    private val onDelete: (() -> Unit)? = null,
) : BaseDialogFragment() {

    enum class Type { TIME }

    lateinit var binding: DialogDateTimeBinding
    /**
     * Starts at the given time, so pressing OK without touching the picker returns millis
     * unchanged.
     */
    private var selected = millis

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogDateTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews(savedViewInstanceState: Bundle?) {
        binding.apply {
            if (type == Type.TIME) {
                timePicker.setDisplayType(intArrayOf(DateTimePicker.HOUR, DateTimePicker.MINUTE))
            }
            // Zero or a negative value leaves the picker without a lower bound.
            if (minMillis > 0L) timePicker.setMinMillisecond(minMillis)
            timePicker.setDefaultMillisecond(millis)
            timePicker.setOnDateTimeChangedListener { selected = it }
            deleteText.visibility = if (isEdit) View.VISIBLE else View.GONE
            closeIcon.click { dismiss() }
            // When isEdit is false the button is hidden; when onDelete is null the button still
            // closes the dialog.
            deleteText.click {
                onDelete?.invoke()
                dismiss()
            }
            okText.click {
                onPick(selected)
                dismiss()
            }
        }
    }
}
