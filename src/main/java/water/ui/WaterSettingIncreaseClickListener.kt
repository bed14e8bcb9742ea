/*
 * Counterpart of the decrease listener for the water settings screen: mode 0 switches to the
 * secondary unit and saves it, any other mode steps the volume up by 10, capped at 500. Results
 * are shown by rewriting volumeInput's text.
 */
package water.ui

import app.actions.StringDecoder
import android.annotation.SuppressLint
import android.view.View
import com.health.sense.cache.CacheControl
import com.health.sense.ui.main.drinkwater.WaterSettingActivity
import com.healthapplines.healthsense.bloodpressure.R
import app.common.SpStore
import app.common.ValueFormatter
import util.DensityUtils

@SuppressLint("SetTextI18n")
class WaterSettingIncreaseClickListener(val activity: WaterSettingActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.binding.apply {
                    secondaryUnitButton.setBackgroundResource(R.drawable.sense_img_269)
                    secondaryUnitButton.elevation = DensityUtils.toPX(1f)
                    secondaryUnitButton.setTextColor(activity.getColor(R.color.c5))

                    primaryUnitButton.setBackgroundResource(R.color.transparent)
                    primaryUnitButton.elevation = 0f
                    primaryUnitButton.setTextColor(activity.getColor(R.color.t1))
                }
                val unit = StringDecoder.decode("", "")
                CacheControl.deviceId = unit
                // Same storage as the primary-unit switch: CacheControl.deviceId plus SpStore
                // under a decoded key.
                SpStore.putString(StringDecoder.decode("", ""), unit, true)
                // A volume below 10 is raised to 10 before being shown scaled.
                if (activity.waterVolume < 10) activity.waterVolume = 10f
                activity.binding.volumeInput.setText(ValueFormatter.scaleValue(activity.waterVolume).toString())
            }

            else -> {
                if (activity.waterVolume >= 500) return
                // Example: 495 + 10 = 505 is capped to 500; at 500 or above the click does
                // nothing.
                activity.binding.volumeInput.setText(ValueFormatter.scaleValue((activity.waterVolume + 10).let { if (it > 500) 500f else it }).toString())
                CacheControl.setBloodPressureLimit(activity.waterVolume)
            }
        }
    }

}
