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
class WaterSettingDecreaseClickListener(val activity: WaterSettingActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.binding.apply {
                    tvFirstUnit.setBackgroundResource(R.drawable.sense_img_269)
                    tvFirstUnit.elevation = DensityUtils.toPX(1f)
                    tvFirstUnit.setTextColor(activity.getColor(R.color.c5))

                    tvSecondUnit.setBackgroundResource(R.color.transparent)
                    tvSecondUnit.elevation = 0f
                    tvSecondUnit.setTextColor(activity.getColor(R.color.t1))
                }
                val unit = StringDecoder.decode("", "")
                CacheControl.deviceId = unit
                SpStore.putString(StringDecoder.decode("", ""), unit, true)
                if (activity.cupVolume < 10) activity.cupVolume = 10f
                activity.binding.etCupVolume.setText(ValueFormatter.formatFloat(ValueFormatter.scaleValue(activity.cupVolume)).toString())
            }

            1 -> {
                if (activity.cupVolume <= 10) return
                activity.binding.etCupVolume.setText(ValueFormatter.scaleValue((activity.cupVolume - 10).let { if (it < 10) 10f else it }).toString())
                CacheControl.setBloodPressureLimit(activity.cupVolume)
            }

            else -> {
                val value = activity.dailyCups

                if (value > 1) activity.binding.etDailyCups.setText((value - 1).toString())
            }
        }
    }

}
