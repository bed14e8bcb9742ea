package app.sessionconfig

/**
 * A class for storing multiple configuration fields for sessions.
 */
internal data class SessionConfigs(
  val sessionEnabled: Boolean?,
  val sessionSamplingRate: Double?,
  val sessionRestartTimeout: Int?,
  val cacheDuration: Int?,
  val cacheUpdatedTime: Long?
)
