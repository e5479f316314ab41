/*
 * Answers two yes/no questions: whether animators run, read fresh from the system each time, and a
 * stored boolean preference that is read once and then served from memory for the rest of the
 * process.
 */
package com.lanvolix.anixartd.utils.device

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.lanvolix.anixartd.Prefs
import protection.strings.decoder.StringDecoder

object DevicePerformance {
    @Volatile
    var cachedSetting: Boolean? = null

    fun areAnimationsEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueAnimator.areAnimatorsEnabled()
        }

        // Before API 26 the animator duration scale decides; a missing setting defaults to 1.0, so
        // only an explicit 0 counts as disabled.
        val animatorScale = Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1.0f,
        )
        return animatorScale != 0f
    }

    fun isCachedPrefEnabled(context: Context): Boolean {
        // Once cached, later changes to the stored preference are not seen until cachedSetting is
        // set back to null.
        cachedSetting?.let { return it }

        val value = Prefs(context.applicationContext)
            .prefs
            .getBoolean(StringDecoder.decode(-49454361142838L), false)
        cachedSetting = value
        return value
    }
}
