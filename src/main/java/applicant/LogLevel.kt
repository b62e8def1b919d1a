/*
 * Log severities, each paired with a lowercase string value.
 */
package applicant

enum class LogLevel(val value: String) {
    Error("error"),
    Warn("warn")
}
