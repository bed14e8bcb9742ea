/*
 * Calls the callback, after logging a warning, only when the changed key equals key; other keys
 * and a null changedKey are ignored.
 */
package app.util

import android.content.SharedPreferences
import android.util.Log
import app.actions.StringDecoder

class PrefChangeListener(val key: String, val callback: (() -> Unit)) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {
        if (changedKey == key) {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            callback()
        }
    }

}
