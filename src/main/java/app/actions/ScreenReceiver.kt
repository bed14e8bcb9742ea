/*
 * Receives broadcasts and maps two specific intent actions to separate PushSource values for
 * PushControl.dispatch, logging each one under the app's tag. Any other action is ignored.
 */
package app.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.health.sense.CustomApp
import com.health.sense.notify.PushControl
import com.health.sense.notify.model.PushSource
import com.health.sense.utils.Logger

/**
 * Keeps the app only for its tag. The receiving context is what gets passed to dispatch.
 */
internal class ScreenReceiver(private val app: CustomApp) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == StringDecoder.decode("", "")) {
            Logger.logInfo(StringDecoder.decode("", ""), app.tag)
            PushControl.dispatch(context, PushSource.ActionUnlock)
        } else if (intent.action == StringDecoder.decode("", "")) {
            Logger.logInfo(StringDecoder.decode("", ""), app.tag)
            PushControl.dispatch(context, PushSource.ActionScreenOn)
        }
    }
}
