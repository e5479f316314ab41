/*
 * Builds an email intent for bug reports whose body carries device details: maker and model,
 * Android release and SDK level, screen size and density, supported ABIs, total and available RAM,
 * and the default language. The intent is only returned, and the caller must start it.
 */
package com.lanvolix.anixartd.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import java.util.Locale

object DeviceInfoUtil {

    @JvmStatic
    fun buildFeedbackIntent(context: Context): Intent {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Только почтовые приложения
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Баг-репорт 9.0 BETA 3 (25021818)")

            // Системная информация
            val dm = context.resources.displayMetrics
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            // getMemoryInfo fills memInfo in place, and its totalMem and availMem are in bytes.
            am.getMemoryInfo(memInfo)

            // Конвертация байтов в ГБ
            val gb = 1024 * 1024 * 1024
            // gb is 2^30 bytes, so a totalMem of 8_589_934_592 gives 8.0; dividing by a Float
            // keeps the fraction.
            val totalGb = memInfo.totalMem / gb.toFloat()
            val availableGb = memInfo.availMem / gb.toFloat()

            // Формируем строки
            val device = "Device: ${Build.MANUFACTURER} ${Build.MODEL}"
            val androidLine = "Android: ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
            val screen = "Screen: ${dm.widthPixels}x${dm.heightPixels}px, ${dm.densityDpi}dpi"
            val cpu = "Processor: ${Build.SUPPORTED_ABIS.joinToString()}"
            // format uses the default locale, so the decimal separator may be a comma, e.g. "7,6
            // GB".
            val ram = "Memory: %.1f GB total, %.1f GB available".format(totalGb, availableGb)
            val language = "Language: ${Locale.getDefault().language}"

            // Рамка
            val separator = "= ".repeat(20)

            // Текст письма
            val emailText = """
            = = = Technical information:
            = App: 9.0 BETA 3 (25021818)
            = $device
            = $androidLine
            = $screen
            = $cpu
            = $ram
            = $language
            $separator
            
            
            Инструкция:
            1. Предоставьте максимально подробное описание проблемы;
            2. Опишите последовательность действий, которые привели к ошибке, например: 1) Открыл приложение; 2) Перешел в раздел А и нажал на кнопку Б; 3) Приложение вылетело;
            3. Приложите скриншоты или запись экрана, чтобы наглядно продемонстрировать проблему.


            НИЖЕ ВВЕДИТЕ ТЕКСТ СВОЕГО СООБЩЕНИЯ:
            
            
            
            """.trimIndent()

            // trimIndent strips the indentation shared by the non-blank lines and drops the first
            // and last blank lines. The separator is twenty "= " pairs closing the info block, and
            // the remaining blank lines leave room for the user's text.
            putExtra(Intent.EXTRA_TEXT, emailText)
        }
        return emailIntent
    }

}
