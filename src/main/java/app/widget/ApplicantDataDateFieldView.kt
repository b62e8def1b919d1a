package app.widget

import android.app.DatePickerDialog
import android.content.Context
import java.text.DateFormat
import java.util.Calendar

/**
 * A date field of the applicant data form: the date is picked in a calendar and shown in the
 * device's date format.
 */
class ApplicantDataDateFieldView(context: Context) : ApplicantDataFieldView(context) {

    init {
        editText?.apply {
            isFocusable = false
            setOnClickListener {
                val calendar = Calendar.getInstance()
                runCatching { DateFormat.getDateInstance().parse(value) }.getOrNull()?.let { calendar.time = it }
                DatePickerDialog(context, { _, year, month, day ->
                    calendar.set(year, month, day)
                    value = DateFormat.getDateInstance().format(calendar.time)
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
    }
}
