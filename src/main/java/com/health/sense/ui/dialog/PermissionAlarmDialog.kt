package com.health.sense.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actions.StringDecoder
import com.health.sense.databinding.DialogPermissionAlarmBinding
import com.health.sense.ui.base.BaseDialogFragment
import com.hjq.permissions.XXPermissions
import extensions.click

/**
 * Asks for the exact-alarm permission that reminders need, with the hint [hintRes]. Open goes to the
 * permission's settings page and, back from it, [onRecheck] checks the permission; closing gives false
 * to [onResult].
 */
class PermissionAlarmDialog(private val hintRes: Int) : BaseDialogFragment() {

    lateinit var binding: DialogPermissionAlarmBinding
    var onResult: ((Any?) -> Unit)? = null
    var onRecheck: (() -> Any?)? = null
    private var openedSettings = false

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogPermissionAlarmBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews(savedViewInstanceState: Bundle?) {
        binding.alarmText.setText(hintRes)
        binding.closeIcon.click {
            onResult?.invoke(false)
            dismiss()
        }
        binding.openText.click {
            openedSettings = true
            XXPermissions.startPermissionActivity(requireContext(), listOf(StringDecoder.decode("", "")))
        }
    }

    override fun onResume() {
        super.onResume()
        if (openedSettings) {
            openedSettings = false
            onRecheck?.invoke()
            dismiss()
        }
    }
}
