/*
 * Reports prepared media length in seconds, then starts the holder's player.
 */
package app.common

import android.media.MediaPlayer

class MediaPreparedListener(
    val holder: PlaybackHolder,
    val callback: (durationSec: Int) -> Unit,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        // Truncates: 90500 ms reports 90.
        callback(mp.duration / 1000)
        holder.mediaPlayer.start()
    }
}
