/*
 * Builds the me tab from cached values and user state. refreshItems rewrites the user id, the last
 * sync time, the VIP card and the two row lists. It runs after setupView, on each resume, after a
 * sync and when the BMI screen returns RESULT_OK. Row clicks are routed by the row's string
 * resource id. The sync entry runs RecordSync in the fragment's lifecycleScope and records the
 * time only when it succeeds.
 */
package com.health.sense.ui.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.StringDecoder
import app.common.DateUtils
import androidx.core.view.isVisible
import com.health.sense.business.pay.ui.SubscribeActivity
import com.health.sense.cache.CacheControl
import com.health.sense.data.BmiData
import com.health.sense.databinding.FragmentMeBinding
import com.health.sense.databinding.LayoutMineItemBinding
import com.health.sense.network.RecordSync
import com.health.sense.network.UserControl
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.bmi.BMICalculateActivity
import com.health.sense.ui.dialog.StaringDialog
import com.health.sense.ui.main.me.model.MineItem
import com.health.sense.ui.remind.ReminderSettingActivity
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click
import kotlinx.coroutines.launch

/**
 * The main screen's fifth tab, "me": the account (user id, record sync with the server) and the settings rows:
 * gender and age, BMI, reminders, rate us; below them the app version.
 */
class MeBaseFragment : BaseFragment<BaseViewModel>() {

    companion object {
        /**
         * Used for both the last-sync time and the VIP end date.
         */
        const val SYNC_TIME_PATTERN = "yyyy-MM-dd HH:mm"

        /** A screen opened for a result (the BMI calculator) came back: its row shows the new value. */
        @JvmStatic
        fun handleActivityResult(fragment: MeBaseFragment, result: ActivityResult) {
            // Any other result, such as a back press, leaves the rows as they are.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.refreshItems()
            }
        }
    }

    lateinit var binding: FragmentMeBinding

    /**
     * Registered in a property initializer, that is, while the fragment is constructed, since the
     * Activity Result API requires registration before the fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(this, it) }

    /**
     * conAdapter lists the settings rows and polAdapter the version row.
     */
    private val conAdapter = MineAdapter()
    private val polAdapter = MineAdapter()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.rvCon.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCon.adapter = conAdapter
        binding.rvPol.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPol.adapter = polAdapter
        binding.tvLogin.visibility = View.GONE
        // The VIP card and its get button both open the subscribe screen.
        listOf(binding.clVip, binding.tvGet).forEach { it.click { startActivity(Intent(requireContext(), SubscribeActivity::class.java)) } }
        binding.llSync.click {
            EventReport.logEvent(StringDecoder.decode("", ""))
            onEntryClick(false)
        }
        refreshItems()
    }

    override fun onResume() {
        super.onResume()
        refreshItems()
    }

    fun refreshItems() {
        binding.tvUserId.text = getString(R.string.me_user_id, UserControl.id().toString())
        // A lastSyncTime of 0 or less means no successful sync yet, so the line is blank.
        binding.tvSyncTime.text = if (CacheControl.lastSyncTime > 0) {
            getString(R.string.me_sync_time, DateUtils.formatEpoch(CacheControl.lastSyncTime, SYNC_TIME_PATTERN))
        } else {
            ""
        }
        refreshVip()
        val bmi = BmiData.calculate(CacheControl.getWeight(), CacheControl.getHeight())
        conAdapter.items = listOf(
            MineItem(R.string.me_gender_age, R.drawable.logo_icon),
            MineItem(R.string.me_bmi, R.drawable.logo_icon, hint = String.format("%.1f", bmi)),
            MineItem(R.string.me_reminders, R.drawable.logo_icon),
            MineItem(R.string.me_rate_us, R.drawable.logo_icon),
        )
        // versionName may be null, and the row then gets an empty hint.
        val version = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        polAdapter.items = listOf(MineItem(R.string.me_version, R.drawable.logo_icon, hint = version ?: ""))
    }

    /** The VIP card: until when the subscription runs, or the offer with its button to the subscribe screen. */
    private fun refreshVip() {
        val vip = UserControl.isVip()
        binding.tvVipDate.text = if (vip) {
            // leftSecond counts the seconds left, so 86400 shows a date one day from now. With no
            // power info the date shown is now.
            val end = System.currentTimeMillis() + (UserControl.getUserPower()?.leftSecond ?: 0L) * 1000
            getString(R.string.me_vip_date, DateUtils.formatEpoch(end, SYNC_TIME_PATTERN))
        } else {
            getString(R.string.me_vip_unpaid)
        }
        binding.tvVipHint.setText(R.string.me_vip_hint)
        // The offer hint and the get button show only to non-VIP users.
        binding.tvVipHint.isVisible = !vip
        binding.tvGet.isVisible = !vip
    }

    /** The sync entry: the records go up to the server and come back; [auto] syncs leave the entry as it is. */
    fun onEntryClick(auto: Boolean) {
        // A tap disables the entry so it can't start a second sync. The entry is enabled again
        // after every sync, whether it succeeded or not.
        if (!auto) {
            binding.llSync.isEnabled = false
        }
        lifecycleScope.launch {
            // lastSyncTime moves only when the sync reports success, and refreshItems then shows
            // it.
            if (RecordSync.sync()) {
                CacheControl.lastSyncTime = System.currentTimeMillis()
            }
            binding.llSync.isEnabled = true
            refreshItems()
        }
    }

    private fun onItemClick(item: MineItem) {
        val activity = requireActivity()
        // Rows are matched by their name resource, so the version row and any unlisted name do
        // nothing.
        when (item.name) {
            R.string.me_gender_age -> GenderActivity.start(activity, GenderActivity.Companion.FromType.Setting, null)
            R.string.me_bmi -> resultLauncher.launch(Intent(activity, BMICalculateActivity::class.java))
            R.string.me_reminders -> startActivity(Intent(activity, ReminderSettingActivity::class.java))
            R.string.me_rate_us -> StaringDialog().showSafely(childFragmentManager)
        }
    }

    /**
     * Inner, so a bound row can call the fragment's onItemClick.
     */
    inner class MineAdapter : RecyclerView.Adapter<MineAdapter.Holder>() {
        var items: List<MineItem> = emptyList()
            set(value) {
                field = value
                // Each assignment replaces the whole list and rebinds every row.
                notifyDataSetChanged()
            }

        inner class Holder(val item: LayoutMineItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutMineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.item.ivImg.setImageResource(item.resId)
            holder.item.tvItem.setText(item.name)
            holder.item.tvHint.text = item.hint
            holder.item.ivRed.visibility = if (item.isShowRed) View.VISIBLE else View.GONE
            // The listener is set at every bind so that a recycled view acts for the item it now
            // shows.
            holder.item.root.click { onItemClick(item) }
        }
    }
}
