/*
 * Receives the completion of a Boolean Firebase task, logs whether it succeeded, and posts
 * follow-up work built from the shared flag, the callback, 5 and the task onto
 * FirebaseHelper.handler.
 */
package app.util

import androidx.media3.exoplayer.source.k
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.health.sense.track.FirebaseHelper
import com.health.sense.utils.Logger
import kotlin.jvm.internal.Ref

class FetchCompleteListener(
    val completed: Ref.BooleanRef, val onDone: RevenueCallback?
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        Logger.logInfo("fetchAndActivate :" + task.isSuccessful)
        FirebaseHelper.handler.post(k(completed, onDone, 5, task))
    }
}
