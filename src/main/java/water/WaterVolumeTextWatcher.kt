package water

import android.text.Editable
import android.text.TextWatcher
import app.actions.StringDecoder
import com.health.sense.cache.CacheControl
import com.health.sense.ui.main.drinkwater.WaterSettingActivity

/** Keeps WaterSettingActivity's cup volume (in ml) in step with its volume input, shown in the chosen unit. */
class WaterVolumeTextWatcher(val activity: WaterSettingActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.toFloatOrNull() ?: return
        // ValueFormatter shows ml unchanged and fl oz as ml × 0.0338
        activity.waterVolume = if (CacheControl.deviceId == StringDecoder.c("", "")) value else value / 0.0338f
    }
}
