package app.util3

/**
 * Exposes a single read-only enabled flag; no setter is declared.
 */
interface Toggleable {
    val isEnabled: Boolean
}
