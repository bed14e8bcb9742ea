/*
 * Shares one player and main-thread handler between the prepared listener and progress runnable.
 */
package app.common

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

class PlaybackHolder {

        val mediaPlayer: MediaPlayer = MediaPlayer()
        val handler: Handler = Handler(Looper.getMainLooper())
        var progressRunnable: PlaybackProgressRunnable? = null
        var tracking: Boolean = false
}
