/*
 * Models keypad keys as digits, icon actions or empty placeholders, and builds the fixed key list
 * that the keypad adapter binds one cell per item.
 */
package com.evdatec.android.view.keyboard.model

import com.evdatec.android.R

sealed class KeyBoardItem {

    class Number(val value: Int) : KeyBoardItem()

    class Action(val iconResId: Int, val type: KeyBoardActionType) : KeyBoardItem()

    object Stub : KeyBoardItem()

    companion object {
        /**
         * Returns twelve items: 1 to 9, then a fingerprint action or Stub, then 0 and delete. The
         * Stub keeps the count and every later position the same when fingerprint is off.
         */
        fun getItems(useFingerPrint: Boolean) = listOf(
            Number(1), Number(2), Number(3),
            Number(4), Number(5), Number(6),
            Number(7), Number(8), Number(9),
            if (useFingerPrint)
                Action(
                    R.drawable.ic_keyboard_fingerprint,
                    KeyBoardActionType.FINGERPRINT
                ) else Stub,
            Number(0),
            Action(R.drawable.ic_keyboard_delete, KeyBoardActionType.DELETE)
        )
    }
}
