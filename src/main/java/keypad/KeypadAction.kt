/*
 * Actions an icon key on the keypad triggers: fingerprint or delete.
 */
package keypad

enum class KeypadAction {
    FINGERPRINT,
    DELETE
}
