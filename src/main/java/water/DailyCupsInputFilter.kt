package water

import android.text.InputFilter
import android.text.Spanned
import com.health.sense.ui.main.drinkwater.WaterSettingActivity

/** Lets WaterSettingActivity's cups input hold only 1 to 10 cups (the most its plus button allows). */
class DailyCupsInputFilter(val activity: WaterSettingActivity) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value in 1..10) null else ""
    }
}
