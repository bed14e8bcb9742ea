/*
 * Loads blood glucose records between two timestamps one page at a time, adds native ad rows among
 * them, and publishes each page through one of three shared flows. loadData runs the query on the
 * IO dispatcher. The first page goes to firstPageFlow and later pages go to nextPageFlow. A query
 * that returns nothing emits false on emptyFlow, plus an empty list when it is page one. pageIndex
 * advances only after a non-empty page, so callers keep calling loadData for more pages and pass
 * refresh to start over.
 */
package com.health.sense.ui.glucose.viewmodel

import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import poly.ad.core.NativeType

class GlucoseHistoryViewModel : BaseViewModel() {

    val firstPageFlow = MutableSharedFlow<MutableList<MultiItem>>()
    val firstPageData = firstPageFlow.asSharedFlow()
    val nextPageFlow = MutableSharedFlow<MutableList<MultiItem>>()
    val nextPageData = nextPageFlow.asSharedFlow()
    val emptyFlow = MutableSharedFlow<Boolean>()
    val emptyData = emptyFlow.asSharedFlow()

    /**
     * The page number starts at 1 and is turned into a row offset, so page 3 skips (3 - 1) * 12 =
     * 24 rows.
     */
    private var pageIndex = 1
    private val pageSize = 12

    fun loadData(startTime: Long, endTime: Long, refresh: Boolean) {
        if (refresh) pageIndex = 1
        viewModelScope.launch(Dispatchers.IO) {
            val dataList =
                SQLDatabase.factory.getInstance().bloodGlucoseDao
                    .queryByTime(startTime, endTime, pageSize, (pageIndex - 1) * pageSize)
            Logger.logInfo("dataList=============${dataList.size}==$dataList")
            val showList = mutableListOf<MultiItem>()
            if (dataList.isNotEmpty()) {
                var adIndex = 0
                // A native ad slot follows every third entry
                for ((index, i) in dataList.withIndex()) {
                    showList.add(MultiItem(entity = i))
                    // With 7 records, ads follow the 3rd and 6th records with positions 1 and 2,
                    // which gives 9 rows.
                    if ((index + 1) % 3 == 0) {
                        adIndex++
                        showList.add(MultiItem(nativeType = NativeType.Native1, position = adIndex))
                    }
                }
                if (pageIndex == 1) {
                    if (showList.isNotEmpty()) {
                        // One or two records have no ad yet, so a single ad with position 1 is
                        // appended to page one.
                        if (showList.size < 3) {
                            adIndex++
                            showList.add(
                                MultiItem(
                                    nativeType = NativeType.Native1,
                                    position = adIndex
                                )
                            )
                        }
                    }
                    firstPageFlow.emit(showList)
                    pageIndex++
                } else {
                    nextPageFlow.emit(showList)
                    pageIndex++
                }
            } else {
                // This false is emitted for any empty page, not only the first.
                emptyFlow.emit(false)
                if (pageIndex == 1) firstPageFlow.emit(mutableListOf())
            }
        }
    }

    data class MultiItem(
        val nativeType: NativeType? = null,
        val entity: BloodGlucoseEntity? = null,
        val position: Int = 0,
    ) : MultiItemEntity {
        /**
         * Ad rows report their NativeType ordinal as the item type, and record rows report 100.
         */
        override val itemType: Int get() = nativeType?.ordinal ?: 100
    }

}
