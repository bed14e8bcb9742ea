/*
 * Shows a two-button dialog that runs an optional callback and then closes: exitText runs
 * onConfirm and syncText runs onCancel. Both callbacks default to null, and then the button only
 * dismisses.
 */
package com.health.sense.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.health.sense.databinding.DialogExitSyncHintBinding
import com.health.sense.ui.base.BaseDialogFragment
import extensions.click

class ExitSyncHintDialog(
    val onConfirm:(()->Unit)?=null,
    val onCancel:(()->Unit)?=null,
) : BaseDialogFragment() {

    /**
     * Assigned in createContentView, so setupViews must run after it or the lateinit access
     * throws.
     */
    private lateinit var binding:DialogExitSyncHintBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding= DialogExitSyncHintBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews(saveInstanceState: Bundle?) {
        binding.apply {
            exitText.click {
                onConfirm?.invoke()
                dismiss()
            }
            syncText.click {
                onCancel?.invoke()
                dismiss()
            }
        }
    }
}
