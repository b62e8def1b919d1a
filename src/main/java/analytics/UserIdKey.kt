package analytics

/**
 * Only constant so far; value holds the key text "user_id".
 */
enum class UserIdKey(internal val value: String) {
    // One and more parameter should be replaced by more generic objects
    // Same refactoring could be done for other enums
    USER_ID("user_id")

}
