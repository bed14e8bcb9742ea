package text

/** Formats a message text with its arguments (none: the text as it is). */
object StringFormatter {
    fun format(format: String, vararg args: Any?): String = if (args.isEmpty()) format else String.format(format, *args)
}
