/*
 * Formats the total once, shows it, and offers to share it as plain text through the system
 * chooser. onDismiss hands every dismissal, whether by close, by share or otherwise, on to the
 * caller's onDismissed.
 */
package com.health.sense.ui.dialog

import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ValueFormatter
import com.health.sense.databinding.DialogWaterFinishShareBinding
import com.health.sense.ui.base.BaseDialogFragment
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click

/** Shown when the day's water goal is reached: the day's total, with a button to share it; [onDismissed] runs after. */
class WaterFinishShareDialog(
    private val total: Float,
    private val onDismissed: () -> Unit,
) : BaseDialogFragment() {

    private lateinit var binding: DialogWaterFinishShareBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogWaterFinishShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews(savedViewInstanceState: Bundle?) {
        val totalText = ValueFormatter.formatValue(total)
        binding.tvTotal.text = totalText
        binding.closeIcon.click { dismiss() }
        binding.shareText.click {
            // The same formatted text appears on screen and in the shared message.
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.water_finish_share, totalText))
            // The dialog dismisses right after the chooser starts, so onDismissed runs then and
            // not when the share completes.
            startActivity(Intent.createChooser(send, null))
            dismiss()
        }
    }

    /**
     * Hooking onDismiss rather than the buttons means any dismissal that goes through
     * DialogFragment, such as back, also reaches onDismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
