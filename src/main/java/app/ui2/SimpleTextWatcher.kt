/*
 * Passes the whole current text to the callback as a String on every onTextChanged; the other
 * hooks do nothing.
 */
package app.ui2

import android.text.Editable
import android.text.TextWatcher

internal class SimpleTextWatcher(private val callback: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        callback(s.toString())
    }
}
