/*
 * Names the two kinds of non-digit key a keypad action can trigger.
 */
package com.evdatec.android.view.keyboard.model

enum class KeyBoardActionType {
    FINGERPRINT,
    DELETE
}
