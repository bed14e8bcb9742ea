package app.sessionconfig

import kotlin.time.Duration

/**
 * The interface to configuration from any local source.
 */
internal interface SessionConfigSource {
  
  suspend fun refresh()

  /**
   * Retrieves the session sample rate config.
   *
   * @return The session sample rate, if it exists.
   */
  fun getSamplingRate(): Double?

  /**
   * Retrieves the restart timeout config.
   *
   * @return The restart timeout config, if it exists.
   */
  fun getRestartTimeout(): Duration?

  /**
   * Retrieves if session is enabled for the Firebase installation.
   *
   * @return If session is enabled for the Firebase installation.
   */
  fun getSessionEnabled(): Boolean?
}
