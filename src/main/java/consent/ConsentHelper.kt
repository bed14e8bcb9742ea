package consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** Holds the UMP consent information of the activity that asks for consent. */
class ConsentHelper(activity: Activity) {
    val information: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
}
