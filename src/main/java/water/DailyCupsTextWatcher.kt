/*
 * After each edit, parses the cups input as a whole number and writes it to the activity's
 * dailyCups.
 */
package water

import android.text.Editable
import android.text.TextWatcher
import com.health.sense.ui.main.drinkwater.WaterSettingActivity

/** Keeps WaterSettingActivity's daily cups in step with its cups input. */
class DailyCupsTextWatcher(val activity: WaterSettingActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty or non-numeric text returns early and leaves dailyCups at its last value.
        val value = s?.toString()?.toIntOrNull() ?: return
        activity.dailyCups = value
    }
}
