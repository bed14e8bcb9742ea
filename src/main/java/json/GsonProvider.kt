package json

import com.google.gson.Gson

/**
 * The app's one shared Gson instance.
 */
object GsonProvider {

    private val gson: Gson by lazy { Gson() }

    fun get(): Gson = gson
}
