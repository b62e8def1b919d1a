/*
 * Models keypad keys as digit, icon or empty cells. KeypadFactory builds the fixed key list: 1 to
 * 9, then a fingerprint key or an empty cell, then 0 and delete.
 */
package keypad

import androidx.annotation.DrawableRes
import com.evdatec.android.R

sealed class KeypadItem {
    class DigitKey(val digit: Int) : KeypadItem()
    class IconKey(@DrawableRes val iconRes: Int, val action: KeypadAction) : KeypadItem()
    object EmptyKey : KeypadItem()

    object KeypadFactory {
        /**
         * The list has twelve entries either way. With displayFingerprintKey false, index 9 holds
         * EmptyKey, so 0 and delete stay at indexes 10 and 11.
         */
        fun create(displayFingerprintKey: Boolean): List<KeypadItem> =
            listOf(
                DigitKey(1),
                DigitKey(2),
                DigitKey(3),
                DigitKey(4),
                DigitKey(5),
                DigitKey(6),
                DigitKey(7),
                DigitKey(8),
                DigitKey(9),
                if (displayFingerprintKey) {
                    IconKey(R.drawable.ic_keyboard_fingerprint, KeypadAction.FINGERPRINT)
                } else {
                    EmptyKey
                },
                DigitKey(0),
                IconKey(R.drawable.ic_keyboard_delete, KeypadAction.DELETE)
            )
    }
}
