/*
 * Lists which contact the send-verification screen verifies, each with a lowercase text key.
 */
package verification.ui

public enum class ValidationIdentifierType(public val type: String) {
    EMAIL("email"),
    PHONE("phone"),
    UNKNOWN("unknown");

    public companion object
}
