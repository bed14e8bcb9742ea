// Stand-in for the in-house Google Pay library's pay handler (package `billing` after R8): the handler pay tasks
// are posted to (the main thread).
package billing

import android.os.Handler
import android.os.Looper

object PayHandler {
    @JvmStatic
    val handler = Handler(Looper.getMainLooper())
}
