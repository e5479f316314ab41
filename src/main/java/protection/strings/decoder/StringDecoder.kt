package protection.strings.decoder

/**
 * The one string decoder of the app: the code hides its own strings behind numbers, and this class
 * decodes none of them. It returns a token made from the number (distinct numbers give distinct
 * tokens), so that keys and extras still match where the code sets and reads them.
 */
object StringDecoder {
    @JvmStatic
    fun decode(value: Long): String = "str_$value"
}
