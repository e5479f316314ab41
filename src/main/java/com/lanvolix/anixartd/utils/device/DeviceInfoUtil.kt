/*
 * Builds an email intent for bug reports: a mailto ACTION_SENDTO carrying a subject and a body
 * made of a technical-information block, localized instruction lines and a prompt, with blank
 * lines left for the user's own text. Device, memory, screen and locale values are read at call
 * time, so each call reflects the current state. The intent is only returned; the caller starts
 * it.
 */
package com.lanvolix.anixartd.utils.device

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.media.MediaCodecBridge
import java.util.Locale

object DeviceInfoUtil {

    fun buildBugReportIntent(context: Context, userId: Long, isAltApi: Boolean, isGuest: Boolean): Intent {
        val email = "support@helpdesk.example"

        // ACTION_SENDTO with bare "mailto:" data limits handlers to email apps, while the
        // recipient goes through EXTRA_EMAIL as an array.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.format_bug_report_subject, "10.5 (26101718)")
            )

            val dm = context.resources.displayMetrics

            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            // The divisor is converted to Float before dividing, so fractional gigabytes survive:
            // 8589934592 bytes gives 8.0, 3221225472 gives 3.0.
            val totalRam = memInfo.totalMem / (1024 * 1024 * 1024).toFloat()
            val availRam = memInfo.availMem / (1024 * 1024 * 1024).toFloat()

            // A guest session or a non-positive id both report "guest", so 0 and -1 never appear
            // as ids.
            val userIdStr = if (isGuest || userId <= 0) "guest" else userId.toString()

            val deviceInfo = StringBuilder()
            deviceInfo.appendLine("= = = Technical information:")
            deviceInfo.appendLine("= App: 10.5 (26101718)")
            deviceInfo.appendLine("= Device: ${Build.MANUFACTURER} ${Build.MODEL}")
            deviceInfo.appendLine("= Android: ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})")
            deviceInfo.appendLine("= Screen: ${dm.widthPixels}x${dm.heightPixels}px, ${dm.densityDpi}dpi")
            deviceInfo.appendLine("= Processor: ${Build.SUPPORTED_ABIS.joinToString()}")
            // String.format without a Locale uses the default one, so the decimal separator can be
            // a comma on some devices.
            deviceInfo.appendLine(String.format("= Memory: %.1f GB total, %.1f GB available", totalRam, availRam))
            deviceInfo.appendLine("= Language: ${Locale.getDefault().language}")
            deviceInfo.appendLine("= User ID: $userIdStr")
            deviceInfo.appendLine("= IS_API_ALT: $isAltApi")
            // Any Exception from the call becomes "unavailable", so a failure there never stops
            // the report from being built.
            val mcs = try {
                MediaCodecBridge.ds(context)
            } catch (e: Exception) {
                "unavailable"
            }
            deviceInfo.appendLine("= MCS: $mcs")
            // Twenty repetitions of "= " draw a 40-character closing rule under the block.
            deviceInfo.appendLine("= ".repeat(20))
            deviceInfo.appendLine()
            deviceInfo.appendLine()
            deviceInfo.appendLine(context.getString(R.string.label_instruction))
            deviceInfo.appendLine(context.getString(R.string.bug_report_step_1))
            deviceInfo.appendLine(context.getString(R.string.bug_report_step_2))
            deviceInfo.appendLine(context.getString(R.string.bug_report_step_3))
            deviceInfo.appendLine()
            deviceInfo.appendLine()
            deviceInfo.appendLine(context.getString(R.string.bug_report_enter_message_below))
            deviceInfo.appendLine()
            deviceInfo.appendLine()

            putExtra(Intent.EXTRA_TEXT, deviceInfo.toString())
        }

        return intent
    }
}
