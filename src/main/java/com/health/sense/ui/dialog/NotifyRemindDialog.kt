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
 * Asks the user to allow notifications (after the water goal, on the reminder screen, for a reminder switch).
 * OK asks for the permission and passes on whether notifications are now allowed; closing runs [onClose].
 */
class NotifyRemindDialog(
    val fromType: FromType,
    private val onClose: (() -> Any?)?,
    private val onResult: ((Any?) -> Unit)?,
) : BaseDialogFragment() {

    enum class FromType { WATER, REMINDER, REMIND }

    private lateinit var binding: DialogNotifyRemindBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNotifyRemindBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews(savedViewInstanceState: Bundle?) {
        binding.closeIcon.click {
            onClose?.invoke()
            dismiss()
        }
        binding.okText.click {
            val activity = requireActivity()
            NotificationHelper.requestNotificationPermission(activity) {
                onResult?.invoke(NotificationHelper.areNotificationsAllowed(activity))
            }
            dismiss()
        }
    }
}
