/*
 * Plays a burst of short vibration pulses whose gaps shrink. It picks the default vibrator through
 * VibratorManager on API 31 and up, and returns silently if the device has no vibrator. On API 26
 * and up it builds a waveform with explicit amplitudes; on older versions it builds a plain timing
 * pattern.
 */
package com.lanvolix.anixartd.utils.device

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibrationUtils {

    fun vibratePattern(context: Context, times: Int) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if (!vibrator.hasVibrator()) {
            return
        }

        // Pauses between pulses; 30 ms once these run out
        val intervals = listOf(100L, 70L, 50L, 35L)

        // Amplitude is on the platform's 1 to 255 scale, so 150 is a fixed mid-strength pulse.
        val amplitude = 150
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timings = mutableListOf<Long>()
            val amplitudes = mutableListOf<Int>()
            // Timings alternate off and on, starting with off, so the leading 0 starts the first
            // pulse at once. For times = 3 this gives timings [0,60,100,60,70,60] and amplitudes
            // [0,150,0,150,0,150]; times = 0 leaves only [0].
            timings.add(0)
            amplitudes.add(0)
            for (i in 0 until times) {
                timings.add(60)
                amplitudes.add(amplitude)
                // No gap follows the last pulse, so the pattern ends on a vibration.
                if (i < times - 1) {
                    val delay = intervals.getOrElse(i) { 30L }
                    timings.add(delay)
                    amplitudes.add(0)
                }
            }
            // A repeat index of -1 plays the waveform once.
            val effect = VibrationEffect.createWaveform(timings.toLongArray(), amplitudes.toIntArray(), -1)
            vibrator.vibrate(effect)
        } else {
            val timings = mutableListOf<Long>()
            timings.add(0)
            for (i in 0 until times) {
                timings.add(60)
                if (i < times - 1) {
                    val delay = intervals.getOrElse(i) { 30L }
                    timings.add(delay)
                }
            }
            vibrator.vibrate(timings.toLongArray(), -1)
        }
    }
}
