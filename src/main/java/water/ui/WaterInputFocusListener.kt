/*
 * Repairs a settings text field once it loses focus, with mode choosing the field: 0 the volume
 * input, 1 the cups input, any other mode a plain EditText. The view is cast to
 * WaterSettingActivity for modes 0 and 1 and to EditText otherwise, so a mismatched pairing throws
 * ClassCastException.
 */
package water.ui

import app.actions.StringDecoder
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.health.sense.cache.CacheControl
import com.health.sense.ui.main.drinkwater.WaterSettingActivity
import app.common.ValueFormatter

class WaterInputFocusListener(val view: KeyEvent.Callback, val mode: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (hasFocus) return
                view as WaterSettingActivity
                view.binding.volumeInput.run {
                    var value = text.toString()
                    if (value.isEmpty())
                        // An emptied field falls back to the activity's defaultVolume, passed
                        // through ValueFormatter.scaleValue.
                        setText(ValueFormatter.scaleValue(view.defaultVolume).toString())
                    else {
                        try {
                            if (CacheControl.deviceId == StringDecoder.decode("", "")) {
                                // Values below 10 are replaced by the scaled 10; values of 10 or
                                // more are left exactly as typed.
                                if (value.toFloat() < 10f) setText(ValueFormatter.scaleValue(10f).toString())
                            } else {
                                if (value.startsWith(StringDecoder.decode("", ""), false)) value = "0$value"
                                var floatValue = (if (value.endsWith(StringDecoder.decode("", ""))) "${value}0" else value).toFloat()
                                // Floor: anything under 0.338, such as 0.1, is raised to 0.338.
                                if (floatValue < 0.338f) floatValue = 0.338f

                                // Writes back the float form, so a typed 2 reappears as 2.0.
                                setText(floatValue.toString())
                            }
                        } catch (e: Exception) {
                            // Input that is not a number stays as typed
                        }
                    }
                }
            }

            1 -> {
                if (hasFocus) return
                view as WaterSettingActivity
                view.binding.cupsInput.run {
                    if (text.toString().isEmpty()) setText(view.defaultCups.toString())
                }
            }

            else -> {
                if (hasFocus) return
                view as EditText
                if (view.text.toString().isEmpty()) {
                    view.setText(StringDecoder.decode("", ""))
                }
            }
        }
    }

}
