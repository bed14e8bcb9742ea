package com.health.sense.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.push.NotificationHelper
import com.health.sense.databinding.DialogNotifyRemindBinding
import com.health.sense.ui.base.BaseDialogFragment
import extensions.click

/**
 * Asks the user to allow notifications so that reminders of [fromType] can show. OK opens the notification
 * settings; back with notifications allowed, [onAllowed] gets true. Closing calls [onClose].
 */
class NotifyRemindDialog(
    val fromType: FromType,
    private val onClose: (() -> Any?)?,
    private val onAllowed: ((Any?) -> Unit)?,
) : BaseDialogFragment() {

    enum class FromType { WATER, REMINDER, REMIND }

    lateinit var binding: DialogNotifyRemindBinding
    private var openedSettings = false

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNotifyRemindBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews(savedViewInstanceState: Bundle?) {
        binding.closeIcon.click {
            onClose?.invoke()
            dismiss()
        }
        binding.okText.click {
            openedSettings = true
            NotificationHelper.requestNotificationPermission(requireActivity(), null)
        }
    }

    override fun onResume() {
        super.onResume()
        if (openedSettings) {
            openedSettings = false
            if (NotificationHelper.areNotificationsAllowed(requireContext())) {
                onAllowed?.invoke(true)
                dismiss()
            }
        }
    }
}
