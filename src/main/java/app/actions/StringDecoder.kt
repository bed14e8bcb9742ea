package app.actions

/**
 * The hidden-string call that the code makes in place of its literals. It passes its input through and decodes
 * nothing.
 */
object StringDecoder {

    @JvmStatic
    fun decode(value: String, key: String): String = value

    @JvmStatic
    fun decodeString(value: String, key: String): String = decode(value, key)

    @JvmStatic
    fun c(value: String, key: String): String = decode(value, key)
}
