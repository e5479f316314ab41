/*
 * Stores a picked date in a shared Calendar, then does one of two things: it shows a pending
 * TimePickerDialog, or it writes the formatted date into a text field and passes the time in epoch
 * seconds to a callback.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DatePickerDateSetListener(
    val calendar: Calendar,
    val dialogRef: Ref.ObjectRef<*>,
    val dateField: TextInputEditText,
    val dateFormat: SimpleDateFormat,
    val callback: Function1<Long, Unit>
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        // Both DatePicker and Calendar.MONTH count months from zero, so the value is passed
        // through unchanged.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        // A non-null holder means a time step follows, so the field and callback are not touched
        // here.
        val timePicker = dialogRef.element
        if (timePicker != null) {
            (timePicker as TimePickerDialog).show()
            return
        }

        val selectedDate = calendar.time
        dateField.setText(dateFormat.format(selectedDate))
        // Integer division drops the milliseconds, so 12_345_678 ms becomes 12_345.
        callback.invoke(calendar.getTimeInMillis() / 1000)
    }
}
