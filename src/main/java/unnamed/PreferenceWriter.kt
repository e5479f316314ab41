package unnamed

import android.content.SharedPreferences
import protection.strings.decoder.StringDecoder

/** Writes one preference under its encoded key and applies the edit at once. */
object PreferenceWriter {
    @JvmStatic
    fun putBoolean(key: Long, editor: SharedPreferences.Editor, value: Boolean) {
        editor.putBoolean(StringDecoder.decode(key), value).apply()
    }

    @JvmStatic
    fun putEncodedBoolean(key: Long, editor: SharedPreferences.Editor, value: Boolean) = putBoolean(key, editor, value)

    @JvmStatic
    fun putInt(key: Long, editor: SharedPreferences.Editor, value: Int) {
        editor.putInt(StringDecoder.decode(key), value).apply()
    }
}
