/*
 * Opens the heart rate editor for a history row when one of its child views is tapped, passing the
 * row's cid and RECORD_HISTORY as the source.
 */
package app.ui.rate

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.health.sense.ui.rate.HeartRateActivity
import com.health.sense.ui.rate.HeartRateEditActivity
import com.health.sense.ui.rate.record.RecordRateHistoryActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class RecordRateItemClickListener(
    private val adapter: RecordRateHistoryActivity.RecordRateAdapter,
    private val activity: RecordRateHistoryActivity
) : OnItemChildClickListener {
    override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows without barData do nothing.
        adapter.getItem(position).barData?.apply {
            HeartRateEditActivity.start(activity, this.cid, HeartRateActivity.Companion.Source.RECORD_HISTORY)
        }
    }
}
