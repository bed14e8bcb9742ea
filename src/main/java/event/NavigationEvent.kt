package event

import com.health.sense.data.ArticlesType

/** Flow-bus event: switch the main screen to the bottom-navigation item [navId], optionally to a type's tab. */
data class NavigationEvent(val navId: Int, val type: ArticlesType? = null, val idx: Int = 0)
