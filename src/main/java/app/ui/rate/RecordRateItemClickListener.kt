package app.ui.rate

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.health.sense.ui.rate.HeartRateActivity
import com.health.sense.ui.rate.HeartRateEditActivity
import com.health.sense.ui.rate.record.RecordRateHistoryActivity
import s0.a_2

class RecordRateItemClickListener(
    private val adapter: RecordRateHistoryActivity.RecordRateAdapter,
    private val activity: RecordRateHistoryActivity
) : a_2 {
    override fun a(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItem(position).barData?.apply {
            HeartRateEditActivity.start(activity, this.cid, HeartRateActivity.Companion.Source.RECORD_HISTORY)
        }
    }
}
