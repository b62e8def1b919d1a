/*
 * Turns keypad presses into edits of the fragment's code entry. Every press first clears the error
 * state; a digit is appended, and the icon key deletes the last character.
 */
package verification.code

import keypad.KeypadItem

class VerificationCodeInputHandler(private val fragment: VerificationCodeFragment) : (KeypadItem) -> Unit {
    override fun invoke(key: KeypadItem) = onPinChanged(key)

    fun onPinChanged(key: KeypadItem) {
        // A null text is treated as empty.
        val password = fragment.binding!!.codeEntry.text?.toString() ?: ""
        // reset error state
        fragment.binding!!.codeEntry.setError(false)
        fragment.binding!!.tvError.text = null

        when (key) {
            is KeypadItem.DigitKey -> {
                // Appends unless exactly six characters are present. For example, "12345" plus 7
                // becomes "123457", and a further digit is ignored.
                if (password.length != 6)
                    fragment.binding!!.codeEntry.setText("$password${key.digit}")
            }

            is KeypadItem.IconKey -> {
                if (password.isNotEmpty()) {
                    fragment.binding!!.codeEntry.setText(password.dropLast(1))
                }
            }
        }
    }
}
