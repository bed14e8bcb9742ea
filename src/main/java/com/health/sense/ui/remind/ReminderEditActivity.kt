/*
 * Lets the user list, add, retime, toggle and delete reminder times for one of four reminder
 * kinds, chosen by an int passed in the launching intent. initViews resolves that kind and wires
 * the add button and the list, and onContentReady asks RemindViewModel to load. Each list that its
 * readonlyFlow emits is shown once the activity is at least STARTED. Edits change a RemindTime
 * list, write the whole list back with the CacheControl setter for the kind, and mostly refresh
 * the adapter afterwards. The adapter's times list is the shared state that the item callbacks,
 * the duplicate check and the empty-state toggle all read.
 */
package com.health.sense.ui.remind

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.StringDecoder
import app.common.DateUtils
import app.common.WindowInsetsHelper
import app.notify.DateFormatter
import app.push.NotificationHelper
import com.blankj.utilcode.util.ToastUtils
import com.health.sense.ui.base.BaseActivity
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.ActivityReminderEditBinding
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.track.EventReport
import com.health.sense.ui.dialog.DateTimeDialog
import com.health.sense.ui.dialog.NotifyRemindDialog
import com.health.sense.ui.remind.viewmodel.RemindViewModel
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date

class ReminderEditActivity : BaseActivity<RemindViewModel>() {

    /**
     * Starts this screen for a kind by putting the kind's int value into the intent as an extra;
     * initViews reads an int extra back and falls back to WATER when it is absent.
     */
    object ReminderNavigator {
        fun start(fragment: Context, type: ArticlesType) {
            val intent = Intent(fragment, ReminderEditActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), type.value)
            fragment.startActivity(intent)
        }
    }

    lateinit var binding: ActivityReminderEditBinding

    /**
     * Set in initViews from the intent extra; every branch on remindIndex and each typeLabels
     * lookup reads it, so touching it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var articlesType: ArticlesType

    /**
     * Built on first use. The callbacks cast the adapter's times to ArrayList and persist that
     * list, so they write whatever list showRemindTimes last handed to the adapter.
     */
    private val remindAdapter by lazy {
        RemindAdapter().apply {
            listener = object : RemindAdapter.RemindItemListener {
                // Only the flag on the existing RemindTime changes and the whole list is saved
                // again; no rebind is done here, since the switch already displays the new state.
                override fun onOpenChanged(time: RemindTime, isOpen: Boolean) {
                    time.isOpen = isOpen
                    // remindIndex maps PRESSURE to 1, SUGAR to 2, RATE to 3 and WATER to 4; any
                    // other kind gives indexOf -1 plus 1, which is 0, so no branch runs and
                    // nothing is saved.
                    when (articlesType.remindIndex) {
                        1 -> {
                            CacheControl.setPressureTimes(this@apply.times as ArrayList<RemindTime>)
                        }

                        2 -> {
                            CacheControl.setSugarTimes(this@apply.times as ArrayList<RemindTime>)
                        }

                        3 -> {
                            CacheControl.setRateTimes(this@apply.times as ArrayList<RemindTime>)
                        }

                        4 -> {
                            CacheControl.setWaterTimes(this@apply.times as ArrayList<RemindTime>)
                        }
                    }
                }

                override fun onTimeClicked(time: RemindTime) {
                    // Opens a time picker seeded with the entry's current time; the first callback
                    // receives the picked value and the second removes the entry.
                    DateTimeDialog(time.time, DateTimeDialog.Type.TIME, true, 0L, {
                        // The check scans the adapter's list, so a picked time that formats the
                        // same as a listed entry is rejected with a toast and the entry keeps its
                        // old time.
                        if (hasDuplicateTime(this@ReminderEditActivity, it)) {
                            ToastUtils.showShort(R.string.sense_428)
                            return@DateTimeDialog
                        }
                        // Mutating the RemindTime in place changes the element inside the
                        // adapter's list, so saving that list below persists the new time.
                        time.time = it
                        when (articlesType.remindIndex) {
                            1 -> {
                                CacheControl.setPressureTimes(this@apply.times as ArrayList<RemindTime>)
                            }

                            2 -> {
                                CacheControl.setSugarTimes(this@apply.times as ArrayList<RemindTime>)
                            }

                            3 -> {
                                CacheControl.setRateTimes(this@apply.times as ArrayList<RemindTime>)
                            }

                            4 -> {
                                CacheControl.setWaterTimes(this@apply.times as ArrayList<RemindTime>)
                            }
                        }
                        // Rebinds every row so the changed time text is shown.
                        notifyDataSetChanged()
                    }, {
                        (this@apply.times as ArrayList<RemindTime>).remove(time)
                        when (articlesType.remindIndex) {
                            1 -> {
                                CacheControl.setPressureTimes(this@apply.times as ArrayList<RemindTime>)
                            }

                            2 -> {
                                CacheControl.setSugarTimes(this@apply.times as ArrayList<RemindTime>)
                            }

                            3 -> {
                                CacheControl.setRateTimes(this@apply.times as ArrayList<RemindTime>)
                            }

                            4 -> {
                                CacheControl.setWaterTimes(this@apply.times as ArrayList<RemindTime>)
                            }
                        }
                        notifyDataSetChanged()
                        ToastUtils.showShort(R.string.sense_511)
                        // Only the empty case switches layouts here; a list that still has rows
                        // keeps its current visibility.
                        if ((this@apply.times as ArrayList<RemindTime>).isEmpty()) {
                            binding.layoutEmpty.visibility = View.VISIBLE
                            binding.rvRemind.visibility = View.GONE
                        }
                    }).show(supportFragmentManager, StringDecoder.decode("", ""))
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Collects readonlyFlow in the activity's lifecycle scope; withStateAtLeast holds each
        // emission until the lifecycle is at least STARTED, so views are not updated while the
        // activity is stopped. Passing isFirst as true makes showRemindTimes log its event.
        lifecycleScope.launch {
            launch {
                viewModel.readonlyFlow.collect { remindTimes ->
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        showRemindTimes(remindTimes, true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Inflates the binding and hands its root to BaseActivity as the content; binding is usable
     * only after this runs.
     */
    override fun createContentView(): View {
        binding = ActivityReminderEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isFullscreenPage(): Boolean {
        return true
    }

    /**
     * Asks the view model to load data for articlesType; rows appear when readonlyFlow emits,
     * through the collector in createObserver.
     */
    override fun onContentReady() {
        viewModel.loadData(articlesType)
    }

    override fun initViews(bundle: Bundle?) {
        WindowInsetsHelper.applyZeroTopMargin(binding.llTop)

        // A missing extra falls back to WATER's value, which gives remindIndex 4 and the water
        // title, tip and notification prompt below.
        val type = intent.getIntExtra(StringDecoder.decode("", ""), ArticlesType.WATER.value)
        articlesType = ArticlesType.fromValue(type)
        binding.ivBack.click {
            finish()
        }

        binding.llAdd.click {
            // typeLabels holds only WATER, PRESSURE, SUGAR and RATE, so the !! throws
            // NullPointerException for any other kind.
            EventReport.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") to typeLabels[articlesType]!!)
            // Seeds the picker with the current clock; the picked time arrives as it.
            DateTimeDialog(System.currentTimeMillis(), DateTimeDialog.Type.TIME, false, 0L, {
                if (hasDuplicateTime(this@ReminderEditActivity, it)) {
                    ToastUtils.showShort(R.string.sense_428)
                } else {
                    // Each branch reads the cached list for its kind, appends a new entry built
                    // from the current clock, the picked time and true, saves the list, and passes
                    // that same list to showRemindTimes, so the adapter then holds the persisted
                    // list.
                    when (articlesType.remindIndex) {
                        1 -> {
                            val times = CacheControl.pressureMeasureTimes
                            times.add(RemindTime(System.currentTimeMillis(), it, true))
                            CacheControl.setPressureTimes(times)
                            showRemindTimes(times, false)
                            ToastUtils.showShort(R.string.sense_232)
                        }

                        2 -> {
                            val times = CacheControl.sugarMeasureTimes
                            times.add(RemindTime(System.currentTimeMillis(), it, true))
                            CacheControl.setSugarTimes(times)
                            showRemindTimes(times, false)
                            ToastUtils.showShort(R.string.sense_232)
                        }

                        3 -> {
                            val times = CacheControl.rateMeasureTimes
                            times.add(RemindTime(System.currentTimeMillis(), it, true))
                            CacheControl.setRateTimes(times)
                            showRemindTimes(times, false)
                            ToastUtils.showShort(R.string.sense_232)
                        }

                        4 -> {
                            val times = CacheControl.waterTimes
                            times.add(RemindTime(System.currentTimeMillis(), it, true))
                            CacheControl.setWaterTimes(times)
                            showRemindTimes(times, false)
                            ToastUtils.showShort(R.string.sense_232)
                            // Water additions log one extra event beyond the toast that every kind
                            // shows.
                            EventReport.logEvent(StringDecoder.decode("", ""))
                        }
                    }
                }
            }).show(supportFragmentManager, StringDecoder.decode("", ""))
        }

        binding.rvRemind.layoutManager = LinearLayoutManager(this)
        binding.rvRemind.adapter = remindAdapter

        // The water kind replaces the title and tip, and shows NotifyRemindDialog only when
        // NotificationHelper reports that notifications are not allowed.
        if (articlesType.remindIndex == 4) {
            binding.tvTitle.text = getString(R.string.sense_377)
            binding.tvTip.text = getString(R.string.sense_403)
            if (!NotificationHelper.areNotificationsAllowed(this)) {
                NotifyRemindDialog(NotifyRemindDialog.FromType.REMINDER, null, null).show(supportFragmentManager, StringDecoder.decode("", ""))
            }
            EventReport.logEvent(StringDecoder.decode("", ""))
        }

    }


    /**
     * Shows the empty layout or the list depending on whether times has entries, then gives the
     * list itself to the adapter, not a copy, so later in-place edits act on it. isFirst is true
     * only for lists from readonlyFlow, so only those log the event.
     */
    private fun showRemindTimes(times: ArrayList<RemindTime>, isFirst: Boolean) {
        if (times.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.rvRemind.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.GONE
            binding.rvRemind.visibility = View.VISIBLE
        }

        remindAdapter.times = times
        remindAdapter.notifyDataSetChanged()

        if (isFirst) {
            EventReport.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") to typeLabels[articlesType]!!)
        }

    }

    /**
     * Binds a nullable list of RemindTime to rows with a time label and a switch, forwarding taps
     * to listener and leaving all storage to the activity.
     */
    class RemindAdapter : RecyclerView.Adapter<RemindAdapter.RemindHolder>() {
        var times: List<RemindTime>? = null
        var listener: RemindItemListener? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reminder, parent, false)
            val holder = RemindHolder(view)
            return holder
        }

        override fun getItemCount(): Int {
            // A null list counts as zero rows.
            return times?.size ?: 0
        }

        override fun onBindViewHolder(holder: RemindHolder, position: Int) {
            // times?.get only guards against a null list; a position outside the list still
            // throws.
            val time = times?.get(position)
            time?.let { bean ->
                holder.timeText.text = DateUtils.format2(StringDecoder.decode("", ""), Date(bean.time))
                val isOpen = bean.isOpen
                holder.openSwitch.isChecked = isOpen
                holder.openSwitch.click {
                    // Passes the bean together with the switch's checked state as read when the
                    // click is handled.
                    listener?.onOpenChanged(bean, holder.openSwitch.isChecked)
                }

                holder.itemView.click {
                    listener?.onTimeClicked(bean)
                }

                // Leave extra space below the last item
                if (position == (times?.size ?: 0) - 1) {
                    // 200 dp is converted with the system display metrics, so at density 2.0 the
                    // last row gets a 400 px bottom margin.
                    val newMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().getDisplayMetrics()).toInt()
                    val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                    params.bottomMargin = newMargin
                    holder.itemView.layoutParams = params
                } else {
                    // Resets the margin to zero because holders are recycled; a holder that was
                    // bound as the last row would otherwise keep the 200 dp gap in the middle of
                    // the list.
                    val newMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().getDisplayMetrics()).toInt()
                    val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                    params.bottomMargin = newMargin
                    holder.itemView.layoutParams = params
                }
            }
        }

        /**
         * Looks up the row views once per holder; the !! throws if item_reminder lacks tv_time or
         * switch_view.
         */
        inner class RemindHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
            val timeText: TextView = rootView.findViewById<TextView>(R.id.tv_time)!!
            val openSwitch: SwitchCompat = rootView.findViewById<SwitchCompat>(R.id.switch_view)!!
        }

        /**
         * Implemented in the activity's adapter setup, which does all the saving and dialog work.
         */
        interface RemindItemListener {
            fun onOpenChanged(time: RemindTime, isOpen: Boolean)
            fun onTimeClicked(time: RemindTime)
        }
    }

    companion object {
        /**
         * Event labels per kind; only these four keys exist, which is why the !! lookups fail for
         * any other ArticlesType.
         */
        val typeLabels = mapOf(
            ArticlesType.WATER to StringDecoder.decode("", ""),
            ArticlesType.PRESSURE to StringDecoder.decode("", ""),
            ArticlesType.SUGAR to StringDecoder.decode("", ""),
            ArticlesType.RATE to StringDecoder.decode("", "")
        )

        // The reminder kinds in the order the screen's branches number them
        private val ArticlesType.remindIndex: Int
            get() = listOf(ArticlesType.PRESSURE, ArticlesType.SUGAR, ArticlesType.RATE, ArticlesType.WATER).indexOf(this) + 1

        /**
         * Formats the candidate timestamp with DateFormatter and each listed entry's time with
         * DateUtils.formatEpoch, and reports a duplicate when any pair of these strings is equal;
         * a null or empty adapter list gives false.
         */
        private fun hasDuplicateTime(activity: ReminderEditActivity, timestamp: Long): Boolean {
            val targetDate = DateFormatter.format("", "", DateUtils, timestamp)
            val adapterTimes = activity.remindAdapter.times

            return adapterTimes?.any {
                val itemDate = DateUtils.formatEpoch(it.time, StringDecoder.decode("", ""))
                itemDate == targetDate
            } ?: false
        }
    }
}
