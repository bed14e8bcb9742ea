/*
 * Routes clicks from many screens, dialogs and ads through one listener: the type given at
 * construction picks a branch, and the target is cast to that branch's class, so a mismatched
 * target throws ClassCastException on click. Type 0 drives load-more retry on a LoadMoreHolder;
 * the other types close screens, confirm dialogs or update views.
 */
package app.ui.adapter

import android.app.Activity
import android.view.View

import androidx.camera.core.internal.a_2

import app.actions.StringDecoder
import app.common.SpStore

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.datepicker.MaterialDatePicker
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesType
import com.health.sense.track.EventReport
import com.health.sense.ui.bmi.BMICalculateActivity
import com.health.sense.ui.dialog.SignOutDialog
import com.health.sense.ui.main.drinkwater.WaterActivity
import com.health.sense.ui.main.drinkwater.WaterSettingActivity
import com.health.sense.ui.main.me.MeBaseFragment
import com.health.sense.ui.rate.HeartRateHowActivity
import com.health.sense.ui.rate.record.RecordRateHistoryActivity
import com.health.sense.ui.remind.ReminderEditActivity
import com.health.sense.ui.weather.pop.WeatherUnitPop
import com.health.sense.ui.widget.TitleBarView
import com.healthapplines.healthsense.bloodpressure.R
import com.inmobi.media.t4_2
import com.vungle.ads.NativeAd

class ViewClickHandler(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view:View) {
        // Any type outside 0 to 11 falls to the NativeAd branch.
        when (type) {

            0 ->
                (target as LoadMoreHolder).run {
                    // Only Fail and Complete act; any other status makes the click do nothing.
                    val orgStatus = loadMoreStatus
                    // 加载失败时点击重试
                    if (orgStatus == LoadMoreStatus.Fail) {
                        if (orgStatus != LoadMoreStatus.Loading) {
                            // 切换为加载中并刷新加载更多视图
                            loadMoreStatus = LoadMoreStatus.Loading
                            // The status is set first so the redraw shows it; the position is the
                            // data size plus 1 when there is a header, e.g. 20 items with a header
                            // gives 21, the row after all data.
                            adapter.notifyItemChanged(adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0))
                            loadMoreStatus = LoadMoreStatus.Loading
                            // The follow-up waits on the RecyclerView's queue and is skipped when
                            // no RecyclerView is attached.
                            adapter.recyclerViewOrNull?.post(a_2(this, 13))
                        }
                    }
                    // 如果当前加载状态为加载完成，则再次请求加载
                    else if (orgStatus == LoadMoreStatus.Complete) {
                        if (orgStatus != LoadMoreStatus.Loading) {
                            loadMoreStatus = LoadMoreStatus.Loading
                            // Same steps as the Fail branch, so a completed page can be requested
                            // again by a tap.
                            adapter.notifyItemChanged(adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0))
                            loadMoreStatus = LoadMoreStatus.Loading
                            adapter.recyclerViewOrNull?.post(a_2(this, 13))
                        }
                    }

                }

            1 -> MaterialDatePicker.b(target as MaterialDatePicker<*>, view)
            2 -> (target as BMICalculateActivity).onBackPressed()
            3 -> (target as SignOutDialog).run {
                // onConfirm may be null; the dialog closes either way.
                onConfirm?.invoke()
                dismiss()
            }
            4 -> (target as WaterActivity).run {
                ReminderEditActivity.start(this, ArticlesType.WATER)
                // The badge is cleared in memory, in SpStore and on screen together.
                CacheControl.showWaterReminderBadge = false
                SpStore.putBoolean(StringDecoder.decode("", ""), false)
                binding.reminderBadge.visibility = View.GONE
            }
            5 -> (target as WaterSettingActivity).run {
                // Capped at 10: at 10 or more a toast shows; below that, the label shows count
                // plus one, e.g. 7 shows 8.
                if (count >= 10) {
                    ToastUtils.showShort(R.string.sense_415)
                } else {
                    binding.tvCount.text = (count + 1).toString()
                }
            }
            6 -> (target as MeBaseFragment).run {
                EventReport.logEvent(StringDecoder.decode("", ""))
                onEntryClick(false)
            }
            7 -> (target as HeartRateHowActivity).finish()
            8 -> (target as RecordRateHistoryActivity).onBackPressed()
            9 -> (target as WeatherUnitPop).run {
                // Dismiss only when showing, so a tap on a closed popup does nothing.
                if (isShowing) {
                    dismiss()
                }
            }
            // A context that isn't an Activity is ignored instead of failing.
            10 -> ((target as TitleBarView).context as? Activity)?.finish()
            11 -> t4_2.a(target as t4_2, view)
            else -> NativeAd.d(target as NativeAd, view)
        }
    }


}
