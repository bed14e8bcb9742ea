/*
 * Once posted, reports the playback position every second while playing and keeps rescheduling
 * itself on the holder's handler.
 */
package app.common

class PlaybackProgressRunnable(
    val holder: PlaybackHolder,
    val positionCallback: (currentSec: Int) -> Unit,
) : Runnable {

    override fun run() {
        if (holder.mediaPlayer.isPlaying) {
            positionCallback(holder.mediaPlayer.currentPosition / 1000)
        }
        // Reposts even when not playing, so polling runs until this runnable is removed from the
        // handler.
        holder.handler.postDelayed(this, 1000L)
    }
}
