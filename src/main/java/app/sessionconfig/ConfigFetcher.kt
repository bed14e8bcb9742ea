package app.sessionconfig

import org.json.JSONObject

/**
 * Fetches a new [org.json.JSONObject] config response via the passed in headers.
 */
internal interface ConfigFetcher {
  /**
   * Fetches a new [org.json.JSONObject] config response via the passed in headers.
   */
  
  suspend fun fetchConfig(
    headers: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    onFailure: suspend (String) -> Unit
  )
}
