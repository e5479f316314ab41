package com.lanvolix.anixartd.utils.app

import android.content.Context
import androidx.preference.PreferenceManager
import protection.strings.decoder.StringDecoder

/**
 * Knows which launcher icon is in use. The app ships one launcher entry, so applying an icon
 * only reports back once it is the current one; the choice itself is stored by the caller.
 */
class AppIconManager(private val context: Context) {

    fun getCurrentIcon(): AppIcon {
        val key = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(StringDecoder.decode(-23882125862454L), null)
        return AppIcon.ALL.firstOrNull { it.key == key } ?: AppIcon.DEFAULT
    }

    fun setAppIcon(icon: AppIcon, onChanged: () -> Unit) {
        if (icon in AppIcon.ALL) onChanged()
    }
}
