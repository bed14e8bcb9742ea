/*
 * Shows a reminder row with a title, a name and an on/off switch for one ArticlesType. setData
 * stores the type and the caller's open flag, wires the click and switch listeners, and syncs the
 * switch. refreshSwitch sets the switch from that type's cached reminder times and the
 * notification setting, and runs again whenever the view becomes visible. Until setData runs, the
 * type is null and allowToggle is false, so refreshSwitch leaves the switch off.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.LayoutRemindBinding
import com.healthapplines.healthsense.bloodpressure.R
import kotlin.jvm.internal.Ref
import listeners.SwitchTouchListener
import app.push.NotificationHelper
import extensions.click

class RemindView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val inflater = LayoutInflater.from(context)
        // Passing attachToRoot as true adds the layout as this view's child, and binding is set
        // here before any method can use it.
        binding = LayoutRemindBinding.inflate(inflater, this, true)
    }

    val binding: com.health.sense.databinding.LayoutRemindBinding
    var articlesType: ArticlesType? = null
    /**
     * This is the open flag from setData. It is consulted only for types other than PRESSURE,
     * SUGAR and RATE.
     */
    var allowToggle: Boolean = false

    // The switch is on only while a reminder of this type is open and notifications are allowed
    fun refreshSwitch() {
        // For each tracked type, the first open entry sets the switch to match the notification
        // setting and returns early. With no open entry, or an empty list, the switch ends off.
        // For example, one open item with notifications off still gives an unchecked switch.
        when (articlesType) {
            ArticlesType.PRESSURE -> {
                CacheControl.pressureMeasureTimes.forEach { item ->
                    if (item.isOpen) {
                        binding.switchView.isChecked =
                            NotificationHelper.areNotificationsAllowed(context)
                        return
                    }
                }
                binding.switchView.isChecked = false
            }

            ArticlesType.SUGAR -> {
                CacheControl.sugarMeasureTimes.forEach { item ->
                    if (item.isOpen) {
                        binding.switchView.isChecked =
                            NotificationHelper.areNotificationsAllowed(context)
                        return
                    }
                }
                binding.switchView.isChecked = false
            }

            ArticlesType.RATE -> {
                CacheControl.rateMeasureTimes.forEach { item ->
                    if (item.isOpen) {
                        binding.switchView.isChecked =
                            NotificationHelper.areNotificationsAllowed(context)
                        return
                    }
                }
                binding.switchView.isChecked = false
            }

            else -> {
                // For any other type, including null, the switch is on only when allowToggle and
                // notifications are both true.
                binding.switchView.isChecked =
                    allowToggle && NotificationHelper.areNotificationsAllowed(
                        context
                    )
            }
        }
    }

    fun setData(
        type: ArticlesType,
        isShowTitle: Boolean = false,
        title: String = "",
        isOpened: Boolean = true,
        onToggle: ((Boolean) -> Unit)? = null,
        onClick: (() -> Unit)? = null,

        ) {
        this.articlesType = type
        this.allowToggle = isOpened
        binding.titleLayout.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        binding.tvTitle.text = title
        // This preset and the refreshSwitch call both run before this call attaches its listeners
        // below.
        binding.switchView.isChecked = isOpened
        binding.tvSetting.click(
            RemindClickAction(onClick, this, type)
        )

        refreshSwitch()
        val nameRes =
            if (type == ArticlesType.GENERAL) R.string.sense_538 else R.string.sense_226
        binding.tvName.setText(nameRes)
        // SwitchTouchListener and CheckedChangeListener receive the same BooleanRef, so they share
        // its value.
        val ref = Ref.BooleanRef()
        binding.switchView.setOnTouchListener(SwitchTouchListener(ref))
        binding.switchView.setOnCheckedChangeListener(
            CheckedChangeListener(ref, this, type, onToggle)
        )
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Re-syncs on becoming visible so that notification settings changed elsewhere are shown.
        if (visibility == View.VISIBLE) {
            refreshSwitch()
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
