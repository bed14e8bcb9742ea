/*
 * Forwards each scroll change to the screen that type selects. 0 calls onContentScrolled on the
 * BMI result activity; 1 passes the glucose history's list, and any other value the pressure
 * history's list, to checkShowAdFromScroll. The activity must be of the class that type selects,
 * or the cast throws ClassCastException.
 */
package app.ui.listeners

import android.view.View
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.bmi.BMICalculateResultActivity
import com.health.sense.ui.glucose.GlucoseHistoryActivity
import com.health.sense.ui.pressure.PressureHistoryActivity

class HistoryScrollListener(val activity: BaseActivity<*>, val type: Int): View.OnScrollChangeListener{

    //type: 0-BMI,1-glucose,2-blood pressure
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when(type){
            0->(activity as BMICalculateResultActivity).onContentScrolled()
            1->(activity as GlucoseHistoryActivity).run { checkShowAdFromScroll(binding.rvHistory) }
            else->(activity as PressureHistoryActivity).run { checkShowAdFromScroll(binding.recyclerView) }
        }
    }
}
