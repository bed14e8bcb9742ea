/*
 * Shows a two-column grid of purchasable goods, lets the user pick one, and starts either a
 * purchase or a restore of earlier purchases through PayUtil. onContentReady loads the goods on an
 * IO coroutine and hands them to GoodsAdapter on Main. The pay button then reads the adapter's
 * goods and selectedPosition to decide what to buy. Billing and restore callbacks move their view
 * work onto Main, dismiss their loading popups, and then either finish the activity or show a
 * toast. refreshPayState picks the member or non-member layout from UserControl; it runs at setup
 * and after a successful purchase or restore.
 */
package com.health.sense.business.pay.ui

import app.actions.e_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.PayManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.blankj.utilcode.util.ToastUtils
import com.health.sense.business.pay.PayUtil
import com.health.sense.business.pay.viewmodel.PayViewModel
import com.health.sense.databinding.ActivitySubscribeBinding
import com.health.sense.network.UserControl
import com.health.sense.network.entity.resp.ProductGoods
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.impl.LoadingPopupView
import extensions.click
import app.common.WindowInsetsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import text.StringFormatter

class SubscribeActivity : BaseActivity<PayViewModel>() {

    private lateinit var binding: ActivitySubscribeBinding

    companion object {
        const val defaultPosition = 0
    }


    /**
     * The first access both builds the adapter and attaches it to rvGoods with a 2-span
     * GridLayoutManager, so binding must already be inflated. That access is normally the Main
     * launch in onContentReady, or a pay click that comes first and then finds an empty list.
     */
    private val goodsAdapter by lazy {
        GoodsAdapter().apply {
            val layoutManager = GridLayoutManager(this@SubscribeActivity, 2)
            binding.rvGoods.layoutManager = layoutManager
            binding.rvGoods.adapter = this
            onSelectListener = object : GoodsAdapter.OnGoodsSelectListener {
                override fun onSelected(p: ProductGoods) {

                }
            }
        }
    }

    override fun observeNetworkState() {
        super.observeNetworkState()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createContentView(): View {
        binding = ActivitySubscribeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onContentReady() {
        lifecycleScope.launch(Dispatchers.IO) {
            PayUtil.getGoods() { list ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // A null list leaves the grid unchanged. The Main launch is needed because
                    // setList notifies the RecyclerView.
                    list?.let { goodsAdapter.setList(it) }
                }
            }

        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        WindowInsetsHelper.applyZeroTopMargin(binding.layoutTop)
        EventReport.report(e_2.c("", ""))
        // addCallback returns the registered callback, and the let hands it on so the on-screen
        // back arrow runs the same handler: report, then finish.
        onBackPressedDispatcher.addCallback {
            EventReport.report(e_2.c("", ""))
            finish()
        }.let { callBack ->
            binding.ivBack.click {
                callBack.handleOnBackPressed()
            }
            binding.tvRestore.click {
                EventReport.report(e_2.c("", ""))
                // The spinner stays up until a restore callback or the timeout below dismisses it.
                val loadingPopupView = XPopup.Builder(this)
                    .asLoading(resources.getString(R.string.sense_642), LoadingPopupView.Style.Spinner)
                loadingPopupView.show()
                // Give up waiting for the restore after one minute
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(60 * 1000)
                    withContext(Dispatchers.Main) {
                        // This check keeps the timeout event from being logged when a restore
                        // callback has already dismissed the popup within the 60000 ms.
                        if (loadingPopupView.popupStatus != PopupStatus.Dismiss) {
                            EventReport.logEvent(
                                e_2.c("", ""),
                                *arrayOf(e_2.c("", "") to e_2.c("", ""))
                            )
                            loadingPopupView.dismiss()
                        }
                    }
                }
                // Each callback below puts its view work inside a Main launch rather than assuming
                // it is called on the main thread.
                PayUtil.doRepairTask(object : PayUtil.RepairCallback{
                    // On success, the member layout is refreshed, a toast is shown and the screen
                    // closes.
                    override fun onSuccess3() {
                           EventReport.report(e_2.c("", ""))
                        Logger.logInfo("PayHelper===================onConfirmedSuccess==" + Thread.currentThread().name)
                            lifecycleScope.launch(Dispatchers.Main) {
                                refreshPayState()
                                loadingPopupView.dismiss()
                                ToastUtils.showLong(
                                    StringFormatter.format(getString(R.string.sense_628))
                                )
                                finish()
                            }
                    }

                    // Here the popup closes and a toast is shown, but unlike onSuccess3 the screen
                    // stays open.
                    override fun onComplete() {
                        EventReport.report(e_2.c("", ""))
                        Logger.logInfo("PayHelper===================onNoOrder==" + Thread.currentThread().name)
                        lifecycleScope.launch(Dispatchers.Main) {
                            loadingPopupView.dismiss()
                            ToastUtils.showLong(R.string.sense_627)
                        }

                    }

                    // The failure is logged with a fixed -1 code, because this callback receives
                    // no code.
                    override fun onFailure2() {
                        EventReport.logEvent(
                            e_2.c("", ""),
                            *arrayOf(e_2.c("", "") to (-1).toString())
                        )
                        Logger.logInfo("PayHelper===================onFail==" + Thread.currentThread().name)
                        lifecycleScope.launch(Dispatchers.Main) {
                            loadingPopupView.dismiss()

                            ToastUtils.showLong(R.string.sense_629)

                        }
                    }
                }, true)
            }
            binding.tvPay.click {
                val activity = this
                EventReport.report(e_2.c("", ""))
                // The selection is used only if it still lies inside the list. For example,
                // selectedPosition 2 with three goods gives goods[2], while an empty or shorter
                // list gives null and the click does nothing further.
                val purchaseData = goodsAdapter.goods.let {
                    if (it.size > goodsAdapter.selectedPosition) it[goodsAdapter.selectedPosition] else null
                }

                if (purchaseData != null) {
                    // Set by onGooglePaySuccess and dismissed by onConfirmedSuccess or onFail; if
                    // onGooglePaySuccess never ran, the ?.dismiss calls do nothing.
                    var loadingView: LoadingPopupView? = null

                    // Logged-in users get the item id of their current power, which can be null;
                    // everyone else gets an empty string.
                    val itemId = if (UserControl.isLogin()) UserControl.getUserPower()?.itemId else ""
                    val billTitle = activity.getString(R.string.sense_384)
                    // monthType comes from the cached goods whose productId equals the user's item
                    // id, not from the selected goods. No match gives null, which falls to the
                    // else branch below.
                    val monthType = PayUtil.cachedGoods
                        ?.filter { it.productId == itemId }
                        ?.firstOrNull()
                        ?.monthType
                    // Maps 0, 1 and 12 to their cycle strings; any other value, or null, puts an
                    // empty description into sense_634.
                    val cycleDesc = when (monthType) {
                        0 -> activity.getString(R.string.sense_605)
                        1 -> activity.getString(R.string.sense_606)
                        12 -> activity.getString(R.string.sense_607)
                        else -> ""
                    }
                    val billDesc = activity.getString(R.string.sense_634, cycleDesc)
                    val billInfo = activity.getString(R.string.sense_52)
                    val billTips = activity.getString(R.string.sense_4)

                    // These texts are computed at click time, before the purchase starts, and the
                    // result runnable receives exactly those values.
                    val callback = object : PayUtil.PurchaseCallback {
                        override fun onConfirmedSuccess() {
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                loadingView?.dismiss()

                                ToastUtils.showLong(R.string.sense_633)

                                // For productType 2, the member layout is refreshed, the result
                                // runnable is posted to tvPay's queue and the screen stays open.
                                // Any other type logs a type value and finishes.
                                if (purchaseData.productType == 2) {
                                    activity.refreshPayState()
                                    binding.tvPay.post(
                                        ShowPayResultRunnable(
                                            activity,
                                            itemId,
                                            billTitle,
                                            billDesc,
                                            billInfo,
                                            billTips
                                        )
                                    )
                                    EventReport.logEvent(
                                        e_2.c("", ""),
                                        *arrayOf(e_2.c("", "") to e_2.c("", ""))
                                    )
                                } else {
                                    // monthType 0, 12 and every other value each log their own
                                    // type value.
                                    val type = if (purchaseData.monthType == 0) {
                                        e_2.c("", "")
                                    } else if(purchaseData.monthType == 12){
                                        e_2.c("", "")
                                    }else {
                                        e_2.c("", "")
                                    }
                                    EventReport.logEvent(
                                        e_2.c("", ""),
                                        *arrayOf(e_2.c("", "") to type)
                                    )
                                    activity.finish()
                                }

                            }
                        }

                        override fun onFail(code: Int) {
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                loadingView?.dismiss()
                                // A user cancel is only reported. Any other code is logged with
                                // its number and shown as an error toast.
                                if (code != BillingResponseCode.USER_CANCELED) {
                                    EventReport.logEvent(
                                        e_2.c("", ""),
                                        *arrayOf(e_2.c("", "") to code.toString())
                                    )
                                   ToastUtils.showLong(R.string.sense_220)
                                 } else {
                                    EventReport.report(e_2.c("", ""))
                                }

                            }

                        }

                        // A spinner covers the wait for onConfirmedSuccess or onFail, which both
                        // dismiss it through loadingView.
                        override fun onGooglePaySuccess() {
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                val popupView = XPopup.Builder(activity)
                                    .asLoading(resources.getString(R.string.sense_639), LoadingPopupView.Style.Spinner)
                                loadingView = popupView
                                popupView.show()

                            }
                        }
                    }
                    // For any productType other than 2, the purchase waits on an async query of
                    // held subscriptions and passes the first token to realPay, or null when there
                    // is none. Type 2 passes an empty token.
                    if (purchaseData.productType != 2) {
                        val queryKey = e_2.c("", "")
                        // A subscription replaces the one held now (its purchase token), if any.
                        PayManager.instance.execute { billingClient ->
                            billingClient.queryPurchasesAsync("subs") { _, purchases ->
                                PayUtil.realPay(activity, purchaseData, purchases.firstOrNull()?.purchaseToken, callback)
                            }
                        }
                    } else {
                        PayUtil.realPay(activity, purchaseData, "", callback)
                    }
                }
            }
            // The background view is hidden in dark mode.
            val dark = isDarkMode()
            binding.viewBackground.isVisible = !dark
            refreshPayState()
        }
    }


    /**
     * Restore is offered only to users who are not logged in. Exactly one of the member and
     * non-member layouts is visible, chosen by isVip.
     */
    private fun refreshPayState() {
        binding.tvRestore.isVisible = !UserControl.isLogin()
        if (UserControl.isVip()) {
            binding.layoutMember.isVisible = true
            binding.layoutNotMember.isVisible = false
        } else {
            binding.layoutMember.isVisible = false
            binding.layoutNotMember.isVisible = true
        }
    }

    /**
     * Holds the goods and a single selected index. The selection is kept by position, so setList
     * does not reset it, and the pay button checks it against the list size.
     */
    class GoodsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val goods: ArrayList<ProductGoods> = arrayListOf()
        var selectedPosition = 0
        var onSelectListener: OnGoodsSelectListener? = null

        override fun getItemCount(): Int {
            return goods.size ?: 0
        }


        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_pay_goods, parent, false
                )
            )
        }

        /**
         * onSelectListener fires every time the selected position is bound, including plain
         * rebinds, not only on a tap.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as ItemViewHolder
            goods[position].let {
                holder.tvPrice.text = it.formattedPrice
                holder.tvDuration.text = it.productId
                if (selectedPosition == position) {
                    holder.tvDuration.setTextColor(holder.itemView.context.resources.getColor(R.color.c5_7))
                    holder.tvPrice.setTextColor(holder.itemView.context.resources.getColor(R.color.c5_7))
                    holder.groupSelect.isVisible = true
                    onSelectListener?.onSelected(it)
                } else {
                    holder.tvDuration.setTextColor(holder.itemView.context.resources.getColor(R.color.t1))
                    holder.tvPrice.setTextColor(holder.itemView.context.resources.getColor(R.color.t1))
                    holder.groupSelect.isVisible = false
                }
                // Tapping another item rebinds both rows. With 0 selected, a tap on 2 calls
                // notifyItemChanged(0), moves the index to 2 and calls notifyItemChanged(2).
                // Tapping the already selected item does nothing.
                holder.itemView.click {
                    if (selectedPosition != position) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(position)
                    }
                }
            }

        }

        /**
         * Replaces the whole list in place and redraws every row.
         */
        fun setList(l: List<ProductGoods>) {
            goods.apply {
                clear()
                addAll(l)
            }
            notifyDataSetChanged()
        }

        interface OnGoodsSelectListener {
            fun onSelected(p: ProductGoods)
        }

        /**
         * Each !! throws if item_pay_goods lacks that id, so the layout must contain tv_dur,
         * tv_price and group_select.
         */
        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvDuration: TextView = itemView.findViewById<TextView>(R.id.tv_dur)!!
            val tvPrice: TextView = itemView.findViewById<TextView>(R.id.tv_price)!!

            val groupSelect: Group = itemView.findViewById<Group>(R.id.group_select)!!

        }
    }
}
