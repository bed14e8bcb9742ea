/*
 * Opens the tapped glucose reading in GlucoseAddActivity in edit mode, marked as coming from the
 * history list.
 */
package callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.health.sense.ui.glucose.GlucoseAddActivity
import com.health.sense.ui.glucose.GlucoseHistoryActivity
import com.health.sense.ui.glucose.GlucoseHistoryAdapter

/** A tap on a reading of the glucose history opens it for editing. */
class AdapterBinder(
    private val activity: GlucoseHistoryActivity,
    private val adapter: GlucoseHistoryAdapter,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the adapter given to the constructor, not from the parameter, and
        // ignores a row that has no entity.
        val entity = this.adapter.data[position].entity ?: return
        GlucoseAddActivity.start(activity, GlucoseAddActivity.Companion.DealType.EDIT, GlucoseAddActivity.Companion.FromType.HISTORY, entity)
    }
}
