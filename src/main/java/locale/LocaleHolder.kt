package locale

import java.util.Locale

/** The app's current language and country: the system's. */
object LocaleHolder {
    fun current(): Locale = Locale.getDefault()
}
