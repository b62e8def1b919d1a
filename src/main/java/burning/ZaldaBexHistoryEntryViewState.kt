package burning

/**
 * Both fields hold display-ready text; nothing here parses or formats.
 */
data class ZaldaBexHistoryEntryViewState(
    val period: String,
    val value: String
)
