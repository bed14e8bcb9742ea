/*
 * Click handler that leaves a result screen: type 0 finishes the BMI result activity, and any
 * other value calls onBackPressed on the heart-rate result activity; activity must be of the
 * matching class.
 */
package app.ui.listeners

import android.view.View
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.bmi.BMICalculateResultActivity
import com.health.sense.ui.rate.HeartRateResultActivity

class ResultButtonListener(val activity: BaseActivity<*>, val type: Int): View.OnClickListener {
    //type, 0-BMI,1-Heart rate.
    override fun onClick(v: View?) {
        when(type){
            0->(activity as BMICalculateResultActivity).finish()
            else->(activity as HeartRateResultActivity).onBackPressed()
        }
    }
}
