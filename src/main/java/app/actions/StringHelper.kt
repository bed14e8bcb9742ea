package app.actions

/** Another spelling of [StringDecoder.decode]. */
object StringHelper {

    @JvmStatic
    fun decode(value: String, key: String): String = StringDecoder.decode(value, key)
}
