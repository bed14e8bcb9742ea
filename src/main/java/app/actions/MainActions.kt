/*
 * Declares the hooks that the main screen and app startup call into. They cover which record types
 * exist and which comes first, the fragment and activity for each type, and which article types to
 * list. They also cover tracking and Firebase switches, and callbacks for app start, built
 * notifications, incoming intents, saved or changed records and opened articles.
 */
package app.actions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import com.health.sense.data.ArticlesType
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.drinkwater.model.WaterFromType
import com.health.sense.ui.main.record.RecordFragment

interface MainActions {

    fun getDefaultRecordType(): RecordFragment.RecordType

    fun enableTracking()

    /**
     * 创建Record 对应的Fragment
     */
    fun createRecordFragment(recordType: RecordFragment.RecordType): BaseFragment<*>

    /**
     * 第一个是默认类型
     */
    fun getRecordTypes(): ArrayList<RecordFragment.RecordType>

    fun getEmptyList(): ArrayList<Any>

    fun isFirebaseEnabled(): Boolean

    fun getArticleTypes(): ArrayList<ArticlesType>

    fun onMainActivityReady(activity: MainActivity)

    /**
     * Nullable, so an implementation may answer with no decision rather than true or false.
     */
    fun isFeatureEnabled(): Boolean?

    fun onNotificationBuilt(builder: NotificationCompat.Builder, pendingIntent: PendingIntent)

    fun onAppStart()

    fun openRecordActivity(activity: AppCompatActivity, recordType: RecordFragment.RecordType)

    fun onRecordSaved()

    fun onRecordTypeChanged(recordType: RecordFragment.RecordType)

    fun onRecordTypeSelected(feature: RecordFragment.RecordType)

    fun logWaterIntake(fromType: WaterFromType)

    fun onIntentReceived(intent: Intent)

    fun onArticleOpened(context: Context, articleType: ArticlesType)

}
