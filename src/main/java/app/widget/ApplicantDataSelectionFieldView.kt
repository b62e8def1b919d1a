package app.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A field of the applicant data form whose value is picked from a list.
 */
open class ApplicantDataSelectionFieldView(context: Context) : ApplicantDataFieldView(context) {

    private var items: Array<String> = emptyArray()

    init {
        editText?.apply {
            isFocusable = false
            setOnClickListener {
                AlertDialog.Builder(context).setItems(items) { _, which -> value = items[which] }.show()
            }
        }
    }

    fun setItems(items: Array<String>) {
        this.items = items
    }
}
