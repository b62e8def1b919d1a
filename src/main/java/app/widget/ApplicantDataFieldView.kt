package app.widget

import android.content.Context
import android.view.inputmethod.EditorInfo

/**
 * A field of the applicant data form: its label, its hint, and the form's submission when the
 * keyboard's Done is pressed in it.
 */
open class ApplicantDataFieldView(context: Context) : TextFieldView(context) {

    var label: CharSequence?
        get() = labelView.text
        set(value) {
            labelView.text = value
        }

    var hint: CharSequence?
        get() = inputLayout.hint
        set(value) {
            inputLayout.hint = value
        }

    var onSubmitForm: (() -> Unit)? = null

    init {
        editText?.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) onSubmitForm?.invoke() }
        }
    }
}
