/*
 * When a time is picked, writes the hour and minute into the shared Calendar, keeping its date. It
 * shows the result in the text field using the given format and passes the time to the callback as
 * epoch seconds.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvolix.anixartd.utils.time.Time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;

    public final TextInputEditText timeField;

    public final SimpleDateFormat dateFormat;

    public final Function1 callback;

        public TimePickerListener(Calendar calendar, TextInputEditText textInputEditText, SimpleDateFormat simpleDateFormat, Function1 function1) {
        this.calendar = calendar;
        this.timeField = textInputEditText;
        this.dateFormat = simpleDateFormat;
        this.callback = function1;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Locale locale = Time.russianLocale;
        // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. The seconds and milliseconds
        // keep their earlier values.
        this.calendar.set(11, hourOfDay);
        this.calendar.set(12, minute);
        String format = this.dateFormat.format(this.calendar.getTime());
        this.timeField.setText(format);
        // Integer division truncates the milliseconds, so 90500 ms becomes 90 seconds.
        this.callback.invoke(Long.valueOf(this.calendar.getTimeInMillis() / 1000));
    }
}
