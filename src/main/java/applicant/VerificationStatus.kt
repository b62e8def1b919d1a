package applicant

/**
 * A review answer as the server spells it.
 */
enum class VerificationStatus(val value: String) {
    Green("GREEN"),
    Yellow("YELLOW"),
    Red("RED")
}
