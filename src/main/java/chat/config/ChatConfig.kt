package chat.config

/**
 * The chat SDK's settings: the addresses of the chat, offline form and file services, the company
 * and channel, and the client token (null for a new client).
 */
class ChatConfig(
    val chatUrl: String,
    val offlineFormUrl: String,
    val fileUrl: String,
    val companyId: String,
    val channelId: String,
    val clientToken: String?
) {

    /**
     * Each value is valid when it is not blank; a missing client token is valid.
     */
    fun validate() = Validation(
        chatUrlValid = chatUrl.isNotBlank(),
        offlineFormUrlValid = offlineFormUrl.isNotBlank(),
        fileUrlValid = fileUrl.isNotBlank(),
        companyIdValid = companyId.isNotBlank(),
        channelIdValid = channelId.isNotBlank(),
        clientTokenValid = clientToken == null || clientToken.isNotBlank()
    )

    data class Validation(
        val chatUrlValid: Boolean,
        val offlineFormUrlValid: Boolean,
        val fileUrlValid: Boolean,
        val companyIdValid: Boolean,
        val channelIdValid: Boolean,
        val clientTokenValid: Boolean
    )
}
