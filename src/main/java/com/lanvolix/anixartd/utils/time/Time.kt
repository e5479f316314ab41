package com.lanvolix.anixartd.utils.time

import android.app.TimePickerDialog
import android.content.Context
import com.google.android.material.textfield.TextInputEditText
import com.lanvolix.anixartd.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import unnamed.AppDependencyProvider
import unnamed.ClickActionListener
import unnamed.DatePickerDateSetListener
import unnamed.TimePickerListener

object Time {
    @JvmField val russianLocale = Locale("ru")
    val locale: Locale get() = russianLocale
    val shortDatePattern by lazy(AppDependencyProvider(3))
    val fullDatePattern by lazy(AppDependencyProvider(4))

    fun formatDate(timestamp: Long): String =
        formatDateWithYear(timestamp, shortDatePattern as String, fullDatePattern as String)

    /**
     * Returns epoch seconds at midnight in the default zone, or null when the text does not parse.
     */
    fun parseDate(dateString: String): Long? {
        return try {
            val format = SimpleDateFormat("dd.MM.yyyy", russianLocale)
            val date = format.parse(dateString)
            date?.time?.div(1000)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes milliseconds, and hours are not capped at 24. For example, 3723000 gives "1:02:03" and
     * 63000 gives "1:03".
     */
    fun formatDuration(millis: Long): String {
        val hh = millis / (1000 * 60 * 60)
        val mm = millis / (1000 * 60) % 60
        val ss = millis / 1000 % 60
        return if (hh > 0) {
            String.format("%d:%02d:%02d", hh, mm, ss)
        } else {
            String.format("%d:%02d", mm, ss)
        }
    }

    fun formatDateTime(timestamp: Long): String {
        val patternCurrent = "d MMM HH:mm"
        val patternAll = "d MMM yyyy HH:mm"
        return formatDateWithYear(timestamp, patternCurrent, patternAll)
    }

    /**
     * Both arguments are epoch seconds, compared in the default time zone.
     */
    fun isSameYear(timestamp1: Long, timestamp2: Long): Boolean {
        val cal1 = Calendar.getInstance().apply { timeInMillis = timestamp1 * 1000 }
        val cal2 = Calendar.getInstance().apply { timeInMillis = timestamp2 * 1000 }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    fun isYesterday(timestamp1: Long, timestamp2: Long): Boolean {
        // The first timestamp is moved back 24 hours, so this is true when the second falls on the
        // calendar day before the first.
        val cal1 = Calendar.getInstance().apply { timeInMillis = (timestamp1 - 24 * 60 * 60 ) * 1000 }
        val cal2 = Calendar.getInstance().apply { timeInMillis = timestamp2 * 1000 }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }

    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val cal1 = Calendar.getInstance().apply { timeInMillis = timestamp1 * 1000 }
        val cal2 = Calendar.getInstance().apply { timeInMillis = timestamp2 * 1000 }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * The year is that of the current clock. Timestamps are in seconds.
     */
    fun formatDateWithYear(timestamp: Long, patternCurrent: String, patternAll: String): String {
        val currentTimeMillis = System.currentTimeMillis() / 1000
        val pattern = if (isSameYear(currentTimeMillis, timestamp)) patternCurrent else patternAll
        return formatWithPattern(timestamp, pattern)
    }

    fun formatWithPattern(timestamp: Long, pattern: String): String {
        return SimpleDateFormat(pattern, russianLocale).format(Date(timestamp * 1000))
    }

    /**
     * Takes seconds. For example, 3725 gives "01:02:05" and 65 gives "01:05".
     */
    fun formatTimer(seconds: Long): String {
        val hh = seconds / 3600
        val mm = (seconds / 60) % 60
        val ss = seconds % 60
        return if (hh > 0) {
            String.format("%02d:%02d:%02d", hh, mm, ss)
        } else {
            String.format("%02d:%02d", mm, ss)
        }
    }

    fun getRelativeTime(
        context: Context,
        timestamp: Long,
    ): String {
        val dateTimeFormat: SimpleDateFormat = SimpleDateFormat(context.getString(R.string.date_format_day_month_year_time), russianLocale)
        val dateFormat = SimpleDateFormat(context.getString(R.string.date_format_day_month_time), russianLocale)
        val timeFormat = SimpleDateFormat("HH:mm", russianLocale)

        val currentTimeMillis = System.currentTimeMillis() / 1000
        val diff = currentTimeMillis - timestamp
        // The diff in seconds is split into remainders. For example, 90061 gives 1 day, 1 hour, 1
        // minute and 1 second.
        val days = TimeUnit.SECONDS.toDays(diff).toInt()
        val hours = (TimeUnit.SECONDS.toHours(diff) - days * 24).toInt()
        val minutes =
            (TimeUnit.SECONDS.toMinutes(diff) - days * 24 * 60 - hours * 60).toInt()
        val seconds = (TimeUnit.SECONDS.toSeconds(diff) - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60).toInt()

        val isSameYear = isSameYear(currentTimeMillis, timestamp)
        val isYesterday = isYesterday(currentTimeMillis, timestamp)
        val isSameDay = isSameDay(currentTimeMillis, timestamp)

        // The first matching branch wins, so the order matters. A future timestamp gives negative
        // parts, matches no earlier branch and gets the full date-time format.
        return when {
            days == 0 && hours == 0 && minutes == 0 && seconds in 0..4 -> context.getString(R.string.just_now)
            days == 0 && hours == 0 && minutes == 0 && seconds >= 5 -> java.lang.String.format(context.getString(R.string.sec_ago), seconds)
            days == 0 && hours == 0 && minutes >= 1 -> java.lang.String.format(context.getString(R.string.min_ago), minutes)
            days == 0 && hours in 1..3 -> java.lang.String.format(context.getString(R.string.hours_ago), hours)
            // From 4 hours onward the label follows the calendar day rather than elapsed time.
            days == 0 && hours >= 4 && isSameDay -> java.lang.String.format(context.getString(R.string.today), timeFormat.format(Date(timestamp * 1000)))
            days == 0 && hours >= 4 && !isSameDay && isYesterday -> java.lang.String.format(context.getString(R.string.yesterday), timeFormat.format(Date(timestamp * 1000)))
            days == 1 && isYesterday -> java.lang.String.format(context.getString(R.string.yesterday), timeFormat.format(Date(timestamp * 1000)))
            // At 24 to 47 hours the timestamp can fall two calendar days back, so it is shown as a
            // plain date.
            days == 1 && !isYesterday -> dateFormat.format(Date(timestamp * 1000)).toString()
            days >= 2 && isSameYear -> dateFormat.format(Date(timestamp * 1000)).toString()
            else -> dateTimeFormat.format(Date(timestamp * 1000)).toString()
        }
    }

    fun bindDateTimePicker(
        editText: TextInputEditText,
        timestamp: Long?,
        pattern: String,
        isTime: Boolean,
        dateSelectedListener: (Long?) -> Unit
    ) {
        val format = SimpleDateFormat(pattern, russianLocale)
        val calendar = Calendar.getInstance()

        // Инициализация текущего значения
        if (timestamp != null && timestamp > 0) {
            calendar.timeInMillis = timestamp * 1000
            editText.setText(format.format(calendar.time))
        }

        val timeSetListener: TimePickerDialog.OnTimeSetListener = TimePickerListener(
            calendar,
            editText,
            format,
            dateSelectedListener
        )

        // The holder is passed to the date listener. Its element stays null when isTime is false.
        val timePickerDialog = Ref.ObjectRef<TimePickerDialog>()
        if (isTime) {
            timePickerDialog.element = TimePickerDialog(
                editText.context,
                timeSetListener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true // 24-hour format
            )
        }

        val dateSetListener = DatePickerDateSetListener(
            calendar,
            timePickerDialog,
            editText,
            format,
            dateSelectedListener
        )

        editText.setOnClickListener(ClickActionListener(
            11,
            editText,
            dateSetListener,
            calendar
        ))
    }

}
