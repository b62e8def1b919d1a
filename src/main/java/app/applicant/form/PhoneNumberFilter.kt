/*
 * Input filter for phone number fields that drops every character besides digits and '+'.
 */
package app.applicant.form

import android.text.InputFilter
import android.text.Spanned

// Keeps only digits and '+' from the entered text
class PhoneNumberFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val sb = StringBuilder()
        // Example: "+1 (555)" yields "+1555"; a StringBuilder is always returned, so the filtered
        // text replaces the input.
        for (index: Int in 0..<source.length) {
            val ch = source.get(index)
            if (Character.isDigit(ch) || ch == '+') {
                sb.append(ch)
            }
        }
        return sb
    }
}
