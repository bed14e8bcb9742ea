/*
 * Shows and edits today's water intake: each tap of w adds one serving, each tap of x removes the
 * newest record, and each change is animated before it is written to the database. A tap goes
 * drink → drinkAnimation → finishDrink → waterDataRefresh, switching between the main thread and
 * Dispatchers.IO, and isDrinking blocks a second tap until the write has been issued.
 * waterDataRefresh is the only place that rebuilds totalWater and the labels from today's rows, so
 * every other step reads totalWater as of the last refresh. After an added serving, either a share
 * dialog or an ad callback leading to WaterCompleteActivity follows, and that screen's OK result
 * reloads the data.
 */
package com.health.sense.ui.main.drinkwater

import ads.AdEventListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import extensions.onClick
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.CTX
import com.health.sense.data.ArticlesType
import com.health.sense.ad.AdControl
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.ActivityWaterBinding
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.WaterEntity
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.dialog.NotifyRemindDialog
import com.health.sense.ui.dialog.WaterFinishShareDialog
import com.health.sense.ui.main.drinkwater.model.WaterFromType
import com.health.sense.ui.remind.ReminderEditActivity
import com.healthapplines.healthsense.bloodpressure.R
import event.DrinkWaterEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import poly.ad.core.NativeType
import app.push.NotificationHelper
import statusbar.ImmersiveHelper
import app.actions.StringDecoder
import app.common.AnimatorUpdateForwarder
import app.common.DateUtils
import app.common.SpStore
import app.common.ValueFormatter
import app.common.WindowInsetsHelper
import water.ui.WaterAdCallback
import water.ui.WaterLevelAnimatorListener
import water.WaterTipClickListener
import water.ui.WaterWaveRunnable

/**
 * Subclasses BaseActivity with a plain BaseViewModel; the page's state lives in the fields below
 * rather than in a view model.
 */
class WaterActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityWaterBinding

    /**
     * Set by drink and cleared in finishDrink once the database write has been started, so taps
     * arriving during the one-second animation are dropped.
     */
    private var isDrinking: Boolean = false

    /**
     * After each refresh this holds the goal product maxRetryCount × bloodPressureLimit, not the
     * size of one cup; it stays 1f until the first refresh.
     */
    var cupVolume = 1f
    /**
     * Sum of capacity over today's rows, rebuilt from zero in each waterDataRefresh; the x button
     * and the next-level math both read it.
     */
    var totalWater = 0f

    override fun createContentView(): View {
        binding = ActivityWaterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Back first goes through an interstitial attempt; the page finishes only from onClose or
     * onNoFill, so if neither callback fires the page stays open.
     */
    override fun onBackPressed() {
        AdControl.tryShowInter(this, StringDecoder.decode("", ""), object : AdEventListener() {
            override fun onClose() {
                finish()
            }

            override fun onNoFill() {
                finish()
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersiveHelper.setup(this, false)
        EventReport.logEvent(StringDecoder.decode("", ""))
        WindowInsetsHelper.applyZeroTopMargin(binding.B)
        // A missing extra falls back to HOME's ordinal; an ordinal outside values() throws
        // ArrayIndexOutOfBoundsException on the next line.
        val typeOrdinal =
            intent.getIntExtra(StringDecoder.decode("", ""), WaterFromType.HOME.ordinal)
        val type = WaterFromType.values()[typeOrdinal]
        // Logs the event tied to the launch source.
        lifecycleScope.launch {
            when (type) {
                WaterFromType.HOME -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                }

                WaterFromType.HEALTH -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                }

                WaterFromType.PUSH -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                }

                WaterFromType.ALL -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                }
            }
        }
        binding.t.setOnClickListener { onBackPressed() }
        // Opening the reminder editor also turns off vibrationEnabled in memory and in preferences
        // and hides z, so z stays hidden on later launches through the last line of initViews.
        binding.u.setOnClickListener {
            ReminderEditActivity.ReminderNavigator.start(this, ArticlesType.WATER)
            CacheControl.vibrationEnabled = false
            SpStore.putBooleanDefault(StringDecoder.decode("", ""), false)
            binding.z.visibility = View.GONE
        }
        binding.v.setOnClickListener(WaterTipClickListener())
        binding.A.setOnClickListener { startActivity(Intent(this, WaterSettingActivity::class.java)) }
        binding.w.setOnClick {
            EventReport.logEvent(StringDecoder.decode("", ""))
            drink(true)
        }
        // Removing is ignored when today's total is zero or less, so an empty day is not reduced
        // further.
        binding.x.onClick {
            if (totalWater <= 0) {
                return@onClick
            }
            drink(false)
        }
        binding.z.visibility = if (CacheControl.vibrationEnabled) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Passing true also posts WaterWaveRunnable after the labels update.
        waterDataRefresh(true)
        // A visible ad container that has not been filled yet is always loaded; otherwise only when an ad is ready.
        if ((!binding.G.placeholderAd.isVisible || binding.G.root.tag == true) && !AdControl.isReady(
                ADType.NATIVE
            )
        ) {
            return
        }
        // Tagging the container root marks the load as issued, so later resumes skip it unless an
        // ad is ready again.
        binding.G.root.tag = true
        AdControl.showNative(
            binding.G.rlAd,
            NativeType.Native3,
            StringDecoder.decode("", ""),
            { binding.G.root.visibility = View.GONE },
            WaterAdCallback(this)
        )
    }

    /**
     * addDataOrNot selects add (true) or remove (false). The bus event goes out before any data
     * changes, and the animation starts inside C.post, so it runs after the pending layout pass
     * has given C and H their heights.
     */
    private fun drink(addDataOrNot: Boolean) {
        if (isDrinking) {
            return
        }
        isDrinking = true
        (ApplicationScopeViewModelProvider.a() as EventBusCore).c(
            DrinkWaterEvent(0),
            DrinkWaterEvent::class.java.name
        )
        binding.C.post {
            CoroutineScope(Dispatchers.IO).launch {
                drinkAnimation(addDataOrNot)
            }
        }
    }

    private suspend fun drinkAnimation(addDataOrNot: Boolean) {
        // template is the travel range in pixels: C's height minus H's height.
        val template = binding.C.height - binding.H.height
        // volumeInc is the daily goal; the same product is passed on to finishDrink as goal.
        val volumeInc =
            CacheControl.maxRetryCount * CacheControl.bloodPressureLimit
        val addV = CacheControl.bloodPressureLimit
        // cup is the capacity of the newest stored record, or 250f when there is none; only the
        // remove path uses it, as a negative drinkV.
        val cup =
            SQLDatabase.factory.getInstance().waterDao.queryNewestData()?.capacity ?: 250f
        val next =
            if (addDataOrNot) totalWater + addV else totalWater - addV
        // Worked example: goal 2000, totalWater 1500 and adding 250 give next 1750 and scale
        // 0.875; with template 1000, dstTemplate = 1000 − 0.875 × 1000 = 125. Any next above 2000
        // caps scale at 1, so dstTemplate becomes 0.
        val scale = next / volumeInc
        // The level view moves up from the bottom as the daily goal fills, capped at the goal.
        val dstTemplate = template - (if (scale > 1f) 1f else scale) * template
        val drinkV: Float = if (addDataOrNot) {
            CacheControl.bloodPressureLimit
        } else {
            0f - cup
        }
        // The current translationY is read before the switch to Main and given to the update
        // listener as the starting point.
        val scrollFrom = binding.C.translationY
        withContext(Dispatchers.Main) {
            // Animates C from its current translationY to dstTemplate over 1000 ms.
            val movement = ObjectAnimator.ofFloat(binding.C, View.TRANSLATION_Y, dstTemplate)
            movement.duration = 1000
            movement.interpolator = AccelerateDecelerateInterpolator()

            movement.addUpdateListener(AnimatorUpdateForwarder(WaterLevelAnimatorListener(this@WaterActivity, drinkV, dstTemplate, dstTemplate, scrollFrom)))

            // finishDrink runs from onAnimationEnd, which Android also calls after a cancel, so
            // the database change follows the animation either way.
            movement.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    CoroutineScope(Dispatchers.IO).launch {
                        finishDrink(addDataOrNot, next, volumeInc)
                    }
                }
            })

            movement.start()
        }
    }

    /**
     * next and goal are computed in drinkAnimation before the animation starts; on the add path
     * they decide which follow-up screen appears.
     */
    private suspend fun finishDrink(
        addDataOrNot: Boolean,
        next: Float,
        goal: Float
    ) {
        if (!addDataOrNot) {
            // The remove path deletes the newest row rather than subtracting a fixed amount, then
            // refreshes without the wave.
            SQLDatabase.factory.getInstance().waterDao.deleteLatestRecord()
            waterDataRefresh(false, null)
            isDrinking = false
        } else {
            val date = DateUtils.formatEpoch(System.currentTimeMillis(), DateUtils.firstConstant)
            // The add path stores one row stamped with the current time and today's date string,
            // with bloodPressureLimit as its capacity; the remaining fields are zero.
            SQLDatabase.factory.getInstance().waterDao.insertOrUpdate(
                WaterEntity(
                    System.currentTimeMillis(),
                    date,
                    CacheControl.bloodPressureLimit,
                    0,
                    0f,
                    0f
                )
            )
            // doAnim is handed to waterDataRefresh so that it runs on Main after totalWater
            // includes the new row; the share dialog therefore receives the updated total.
            val doAnim = {
                if (next >= goal) {
                    val lastTime =
                        SpStore.getLongDefault(StringDecoder.decode("", ""))
                    val curTime = System.currentTimeMillis()
                    // The share dialog is shown at most once a day.
                    if (!DateUtils.isSameDay(curTime, lastTime)) {
                        SpStore.putLong(
                            System.currentTimeMillis(),
                            StringDecoder.decode("", ""),
                            false
                        )
                        // The share dialog's callback chains on to showNotifyRemindDialog.
                        val dialog = WaterFinishShareDialog(totalWater) {
                            showNotifyRemindDialog()
                        }
                        dialog.show(
                            supportFragmentManager, StringDecoder.decode("", "")
                        )
                    } else {
                        // When the share dialog has already been shown that day, reaching the goal
                        // falls through to the same ad-then-completion path as staying below it.
                        showAdThen(
                            StringDecoder.decode("", "")
                        ) {
                            resultLauncher.launch(Intent(CTX.getApp(), WaterCompleteActivity::class.java))
                        }
                    }
                    EventReport.logEvent(StringDecoder.decode("", ""))
                } else {
                    showAdThen(
                        StringDecoder.decode("", "")
                    ) {
                        resultLauncher.launch(Intent(CTX.getApp(), WaterCompleteActivity::class.java))
                    }
                }
            }
            waterDataRefresh(false, doAnim)
            EventReport.logEvent(StringDecoder.decode("", ""))
            // isDrinking is cleared once the refresh has been launched, before doAnim runs, so a
            // new tap can be accepted while the follow-up screen opens.
            isDrinking = false
        }
    }

    /**
     * Reads today's rows on IO, then updates the views on Main. Rows are selected by the same
     * DateUtils.firstConstant date string that finishDrink writes, so a record counts toward the
     * day it was saved on.
     */
    private fun waterDataRefresh(refreshWave: Boolean, onRefreshed: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val date = DateUtils.formatEpoch(System.currentTimeMillis(), DateUtils.firstConstant)
            val query = SQLDatabase.factory.getInstance().waterDao.querySomeDay(date)
            withContext(Dispatchers.Main) {
                // F shows the number of today's records followed by the sense_400 string.
                binding.F.text =
                    "${query.size}${resources.getString(R.string.sense_400)}"
                totalWater = 0f
                for (it in query) {
                    totalWater += it.capacity
                }
                binding.D.text = ValueFormatter.formatValue(totalWater)
                binding.w.setData(totalWater)
                binding.x.isSelected = query.isNotEmpty()
                // E shows the goal product, and also() stores the same value in cupVolume in one
                // step.
                binding.E.text = ValueFormatter.formatValue(
                    (CacheControl.maxRetryCount.toFloat()
                            * CacheControl.bloodPressureLimit.toFloat()).also {
                        cupVolume = it
                    }
                )
                if (refreshWave) {
                    binding.C.post(WaterWaveRunnable(this@WaterActivity))
                }
                // y is shown only while the total is zero or less.
                binding.y.visibility =
                    if (totalWater <= 0) View.VISIBLE else View.GONE
                // onRefreshed runs last, after every view shows the new totals.
                onRefreshed?.invoke()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 1001
    }

    object Starter {
        /**
         * Starts from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set;
         * CLEAR_TOP with SINGLE_TOP brings an existing WaterActivity to the top, clearing those
         * above it, instead of creating another.
         */
        fun start(fromType: WaterFromType = WaterFromType.HOME) {
            val starter = Intent(
                CTX.getApp(),
                WaterActivity::class.java
            )
            // The ordinal written here is read back in initViews under an identical decode call.
            starter.putExtra(StringDecoder.decode("", ""), fromType.ordinal)
            starter.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_NEW_TASK)
            CTX.getApp().startActivity(starter)
        }
    }

    /**
     * Runs at most once while notifyPressure stays false: the flag is cleared in memory and in
     * preferences before the permission check, so a user whose notifications are already allowed
     * does not see the dialog later either.
     */
    private fun showNotifyRemindDialog() {
        if (!CacheControl.notifyPressure) {
            return
        }
        CacheControl.notifyPressure = false
        SpStore.putBooleanDefault(
            StringDecoder.decode("", ""), false)
        if (NotificationHelper.areNotificationsAllowed(this)) return
        val dialog =
            NotifyRemindDialog(NotifyRemindDialog.FromType.WATER, null, null)
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; an OK result reloads the data with the wave.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { if (it.resultCode == RESULT_OK) reloadData() }
    )

    fun reloadData() {
        waterDataRefresh(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.C.cancelAnimation()
        binding.C.clearAnimation()
    }

    override fun isFullscreenPage(): Boolean {
        return true
    }
}
