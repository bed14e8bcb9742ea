package water

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.healthsense.bloodpressure.R

/** The water screen's tip button: shows the tip on the daily water goal. */
class WaterTipClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ToastUtils.showShort(R.string.water_tip)
    }
}
