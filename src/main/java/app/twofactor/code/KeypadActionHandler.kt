/*
 * Applies keypad presses to EmailCodeFragment's code field: each press first clears the error
 * marks, then a digit is appended unless the text is exactly six characters long, and the icon key
 * deletes the last character.
 */
package app.twofactor.code

import keypad.KeypadItem

class KeypadActionHandler(
    private val fragment: EmailCodeFragment
) : (KeypadItem) -> Unit {
    override fun invoke(key: KeypadItem) {
        with(fragment) {
            // Null text is treated as empty, so the icon key on an empty field does nothing.
            val text = (binding!!.codeEntry.text ?: "").toString()
            binding!!.codeEntry.setError(false)
            binding!!.tvError.text = null
            when (key) {
                is KeypadItem.DigitKey -> {
                    if (text.length != 6) {
                        binding!!.codeEntry.setText(text + key.digit)
                    }
                }
                is KeypadItem.IconKey -> {
                    if (text.isNotEmpty()) {
                        binding!!.codeEntry.setText(text.dropLast(1))
                    }
                }
            }
        }
    }
}
