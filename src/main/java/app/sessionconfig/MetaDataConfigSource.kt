package app.sessionconfig

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The local meta data configuration data source.
 *
 */
internal class MetaDataConfigSource(appContext: Context) :
  SessionConfigSource {
  val metadata: Bundle =
    appContext
      .packageManager
      .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
      .metaData
      ?: Bundle.EMPTY

  /**
   * Meta data contains a boolean value under the "firebase_sessions_enabled" key.
   */
  override fun getSessionEnabled(): Boolean? {
    return if (metadata.containsKey("firebase_sessions_enabled")) {
      metadata.getBoolean("firebase_sessions_enabled")
    } else {
      null
    }
  }

  /**
   * Meta data contains an integer value for the restart timeout, with the value in seconds.
   */
  override fun getRestartTimeout(): Duration? {
    return if (metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
      metadata.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
    } else {
      null
    }
  }

  /** Meta data contains a double value for the session sampling rate. */
  override fun getSamplingRate(): Double? {
    return if (metadata.containsKey("firebase_sessions_sampling_rate")) {
      metadata.getDouble("firebase_sessions_sampling_rate")
    } else {
      null
    }
  }

  override suspend fun refresh() {
    // Do nothing: meta-data config source is static.
  }
}
