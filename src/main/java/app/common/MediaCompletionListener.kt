/*
 * Adapts a MediaPlayer completion event into a plain Kotlin callback.
 */
package app.common

import android.media.MediaPlayer

class MediaCompletionListener(
    val callback: () -> Unit,
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        callback()
    }
}
