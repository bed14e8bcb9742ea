/*
 * Holds one ad unit's fixed URL, ids and key plus mutable state flags.
 */
package app.ads

import poly.ad.model.OptPolyConfig

class AdConfig2(appName: String, val url: String, val adId: String, val apiKey: String) {
    var enabled = false
    var config: OptPolyConfig? = null
    var ready = false
}
