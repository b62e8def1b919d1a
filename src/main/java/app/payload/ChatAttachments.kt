/*
 * Holds a private chat token and a list of private id/value extra fields.
 */
package app.payload

class ChatAttachments(private val chatToken: String, private val additionalFields: List<AdditionalField>) {

    class AdditionalField(private val id: Long, private val value: String)
}
