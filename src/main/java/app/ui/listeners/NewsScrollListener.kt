/*
 * Scroll listener whose meaning of any depends on type. With 0, any must be the BMI history
 * activity, and its list is passed to checkShowAdFromScroll. Otherwise any must be a news page
 * binding, whose floating bar fades out on a downward scroll and fades back in on an upward scroll
 * or on reaching the top.
 */
package app.ui.listeners

import android.view.View
import com.health.sense.databinding.ActivityNewsOriginalBinding
import com.health.sense.ui.bmi.BMIHistoryListActivity
import com.health.sense.ui.news.NewsOriginalActivity
import com.health.sense.utils.Logger

class NewsScrollListener(val any: Any?, val type: Int) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (type) {
            0 -> (any as BMIHistoryListActivity).run { checkShowAdFromScroll(binding.recyclerView) }
            else -> {
                val binding = any as ActivityNewsOriginalBinding
                Logger.logInfo("setOnScrollChangedCallback scrollY:$scrollY   oldScrollY:$oldScrollY")
                val offset = scrollY - oldScrollY
                // Example: scrollY 500 after 460 gives offset 40, which is over 30, so a fully
                // shown bar fades out. Requiring alpha to be exactly 1 or 0 keeps a running fade
                // from being restarted.
                if (offset > 30 && binding.floatingBar.alpha == 1f) {
                    //hide
                    binding.floatingBar.animate()
                        .setDuration(300)
                        .alpha(0f)
                        .setListener(NewsOriginalActivity.FadeOutListener(binding))
                } else if (offset < 0 && binding.floatingBar.alpha == 0f) {
                    //show
                    val np = binding.floatingBar
                    np.visibility = View.VISIBLE
                    // Clears the listener a fade-out may have set, so that it does not also fire
                    // when this fade-in ends.
                    np.animate().setListener(null)
                    np.animate()
                        .setDuration(300)
                        .alpha(1f)
                } else if (scrollY==0 && oldScrollY>0){
                    val np = binding.floatingBar
                    np.visibility = View.VISIBLE
                    np.animate().setListener(null)
                    np.animate()
                        .setDuration(300)
                        .alpha(1f)
                }
            }
        }
    }

}
