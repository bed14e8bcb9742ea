/*
 * Re-runs the history screen's checkShowNative on every scroll change, whatever the scroll offsets
 * are.
 */
package water.ui

import android.view.View
import com.health.sense.ui.main.drinkwater.WaterHistoryActivity

class WaterHistoryScrollListener(val activity: WaterHistoryActivity) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.checkShowNative()
    }

}
