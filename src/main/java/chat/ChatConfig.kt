package chat

/**
 * What the support chat is opened with: the company and channel it goes to, the client's saved
 * token (null for a new client) and the client's details sent along with it.
 */
data class ChatConfig(
    val companyId: String,
    val channelId: String,
    val token: String?,
    val clientEmail: String?,
    val clientName: String?,
    val customFields: Map<Long, String>
)
