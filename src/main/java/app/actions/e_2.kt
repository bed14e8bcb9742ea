package app.actions

/** Another spelling of [StringDecoder.decode]. */
object e_2 {

    @JvmStatic
    fun c(value: String, key: String): String = StringDecoder.decode(value, key)
}
