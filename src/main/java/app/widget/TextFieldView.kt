/*
 * Stacks a label above a Material input layout; value reads and writes the layout's edit text, and
 * setError shows a message under it.
 */
package app.widget

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A labelled text field of the KYC forms; its tag is the form field it stands for.
 */
open class TextFieldView(context: Context) : LinearLayout(context) {

    protected val labelView = TextView(context)

    protected val inputLayout = TextInputLayout(context).apply { addView(TextInputEditText(context)) }

    val editText: EditText? get() = inputLayout.editText

    /**
     * With no edit text the value reads as empty and writes are dropped.
     */
    open var value: String
        get() = editText?.text?.toString().orEmpty()
        set(value) {
            editText?.setText(value)
        }

    init {
        orientation = VERTICAL
        // Added in this order, the label sits above the input.
        addView(labelView)
        addView(inputLayout)
    }

    fun setError(error: CharSequence?) {
        inputLayout.error = error
    }
}
