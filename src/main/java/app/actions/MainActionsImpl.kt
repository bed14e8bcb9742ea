/*
 * Supplies fixed answers for the main-screen contract: three record types with heart rate first, a
 * fragment and an add screen for each, and an article list that grows with region and Firebase
 * state. App start launches the notify service, the alarm schedule and the step counter. A push
 * intent whose type parses as water opens the water screen. Record types are matched by ordinal,
 * so the order of the RecordType constants must stay in line with the when branches here, and
 * several callbacks have empty bodies and do nothing.
 */
package app.actions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import app.AppContext
import stack.ActivityStack
import util.ArrayUtils
import com.health.sense.data.ArticlesType
import com.health.sense.notify.NotifyService
import com.health.sense.notify.alarm.AlarmReceiver
import com.health.sense.notify.model.PushType
import json.GsonProvider
import com.health.sense.track.FirebaseHelper
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.glucose.GlucoseAddActivity
import com.health.sense.ui.glucose.record.RecordGlucoseFragment
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.drinkwater.WaterActivity
import com.health.sense.ui.main.drinkwater.model.WaterFromType
import com.health.sense.ui.main.record.RecordFragment
import com.health.sense.ui.pressure.PressureAddActivity
import com.health.sense.ui.pressure.record.RecordPressureFragment
import com.health.sense.ui.rate.HeartRateActivity
import com.health.sense.ui.rate.record.RecordRateFragment
import com.health.sense.ui.walk.StepCounter
import com.health.sense.update.VersionManager

class MainActionsImpl : MainActions {


    override fun getEmptyList(): ArrayList<Any> {
        return arrayListOf()
    }

    /**
     * Always answers false, never null.
     */
    override fun isFeatureEnabled(): Boolean? {
        return false
    }

    override fun getArticleTypes(): ArrayList<ArticlesType> {
        return arrayListOf<ArticlesType>(
                ArticlesType.FIRST,
                ArticlesType.SECOND,
                ArticlesType.THIRD,
                ArticlesType.FOURTH,
                ArticlesType.FIFTH,
                ArticlesType.SIXTH
        ).apply {
            // Each check can add one type after the six fixed ones, so the list holds six, seven
            // or eight entries, with REGIONAL before REMOTE when both apply.
            if (AppContext.getRegion() == StringHelper.decode("", "")) {
                add(ArticlesType.REGIONAL)
            }
            if (FirebaseHelper.isEnabled()) {
                add(ArticlesType.REMOTE)
            }
        }
    }

    override fun onMainActivityReady(activity: MainActivity) {
        VersionManager.checkLatest(activity)
    }

    override fun onNotificationBuilt(builder: NotificationCompat.Builder, pendingIntent: PendingIntent) {
    }

    override fun isFirebaseEnabled(): Boolean {
        return FirebaseHelper.isEnabled()
    }

    /**
     * Only ever sets the activity stack flag to true; nothing in this class sets it back.
     */
    override fun enableTracking() {
        ActivityStack.setEnabled(true)
    }

    /**
     * Starts all three with the application context rather than an activity, in the order notify
     * service, alarm schedule, step counter.
     */
    override fun onAppStart() {
        val app = AppContext.application
        NotifyService.start(app)
        AlarmReceiver.schedule(app)
        StepCounter.start(app)
    }

    override fun openRecordActivity(activity: AppCompatActivity, recordType: RecordFragment.RecordType) {
        // Ordinals 0, 1 and 2 open the heart rate, pressure and glucose add screens; any other
        // ordinal opens nothing, unlike createRecordFragment, which falls back to glucose.
        when (recordType.ordinal) {
            0 -> HeartRateActivity.start(activity, HeartRateActivity.Companion.Source.RECORD)
            1 -> PressureAddActivity.start(activity, PressureAddActivity.Companion.DealType.ADD, PressureAddActivity.Companion.FromType.RECORD, null)
            2 -> GlucoseAddActivity.start(activity, GlucoseAddActivity.Companion.DealType.ADD, GlucoseAddActivity.Companion.FromType.RECORD, null)
        }
    }

    /** A tap on the water push (the push type's JSON that the splash hands on) opens the water screen. */
    override fun onIntentReceived(intent: Intent) {
        // Returns without action when the extra is absent.
        val pushJson = intent.getStringExtra(StringDecoder.decode("", "")) ?: return
        // Any other push type, or a null parse result, leaves the intent unhandled here.
        if (GsonProvider.get().fromJson(pushJson, PushType::class.java) == PushType.Water) logWaterIntake(WaterFromType.PUSH)
    }

    override fun onRecordTypeChanged(recordType: RecordFragment.RecordType) {
    }

    override fun onRecordSaved() {
    }

    override fun createRecordFragment(recordType: RecordFragment.RecordType): BaseFragment<*> {
        // Every ordinal above 2 also gets the glucose fragment, so a fragment is always returned.
        return when (recordType.ordinal) {
            0 -> RecordRateFragment()
            1 -> RecordPressureFragment()
            2 -> RecordGlucoseFragment()
            else -> RecordGlucoseFragment()
        }
    }

    override fun getRecordTypes(): ArrayList<RecordFragment.RecordType> {
        // Callers treat the first entry as the default, which agrees with getDefaultRecordType
        // returning HEART_RATE.
        arrayOf(
                RecordFragment.RecordType.HEART_RATE,
                RecordFragment.RecordType.PRESSURE,
                RecordFragment.RecordType.GLUCOSE
        ).let { return ArrayUtils.toArrayList(it) }
    }

    override fun logWaterIntake(fromType: WaterFromType) {
        WaterActivity.Starter.start(fromType)
    }

    override fun onArticleOpened(context: Context, articleType: ArticlesType) {
    }

    override fun getDefaultRecordType(): RecordFragment.RecordType {
        return RecordFragment.RecordType.HEART_RATE
    }

    override fun onRecordTypeSelected(feature: RecordFragment.RecordType) {
    }

}
