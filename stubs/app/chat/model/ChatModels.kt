// Stand-in for the chat SDK's (not served) model classes, as its glue in app.chat names them: only
// the types and members that glue calls. The SDK's client core, which fills them from its chat
// server, can't be had.
package app.chat.model

/** The chat service's settings a repository call is made with. */
class ChatConfig

/** How the chat calls back: the mode the session reports. */
class CallbackMode

/** A rating the client leaves on a message. */
class Feedback

/** A request whose state the session reports. */
class SendRequest

/** A local file handed to an upload (the stand-in of the chat SDK's chat.model.FileContent). */
typealias FileContent = chat.model.FileContent

/** A text message the client writes. */
class OutgoingTextMessage

/** A chat message; Field is one answered field of an offline-form message. */
open class Message {
    class Field
}

/** A file shown in a message: its address, MIME type, size and name. */
class AttachmentFile(val url: String, val type: String, val size: String, val name: String) {
    companion object {
        fun create(url: String, type: String, size: String, name: String) = AttachmentFile(url, type, size, name)
    }
}

/** An offline form and its fields. */
class Form {
    sealed class Field {
        /**
         * A field answered by picking options; an option names the options of the parent field
         * it belongs under.
         */
        class Select(
            val id: String,
            val title: String,
            val required: Boolean,
            val multiple: Boolean,
            val parentFieldId: String?,
            val options: List<Option>,
            val value: String?,
        ) : Field() {
            class Option(val id: String, val value: String, val parentOptionIds: List<String>)
        }
    }
}

/** What an operator's message asks of the client: a whole form, or one field to fill in. */
class FormRequest {
    class Form(val question: String, val required: String, val name: String)

    class FormField(val question: String, val name: String, val required: Boolean)
}
