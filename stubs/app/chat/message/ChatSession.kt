// Stand-in for the chat SDK's (not served) parser of an operator's message text, as its glue calls
// it: the patterns of the markup a message may hold, and the split of a text into the segments a
// message shows. The markup is the stand-in's own: an image in Markdown (![name](address)), a form
// request <offline:question;required;name;show/> and a field request <field:name;question;required/>.
package app.chat.message

import app.chat.model.AttachmentFile
import app.chat.model.FormRequest

class ChatSession {
    val imageRegex = Regex("""!\[[^\]]*]\([^)]*\)""")
    val formRegex = Regex("""<offline:[^>]*/>""")
    val fieldRegex = Regex("""<field:[^>]*/>""")

    /** One piece of a message as it is shown. */
    sealed class ChatSessionInfo {
        class ChatSessionMessage(val text: String) : ChatSessionInfo()
        class ChatSessionImage(val file: AttachmentFile) : ChatSessionInfo()
        class ChatSessionForm(val form: FormRequest.Form) : ChatSessionInfo()
        class ChatSessionField(val field: FormRequest.FormField) : ChatSessionInfo()
    }

    sealed class Event {
        class Text(val text: String?) : Event()
    }

    companion object {
        /**
         * Each match of [pattern] goes to [image], each stretch of text around the matches to
         * [text], in the order they stand in [message].
         */
        fun parseToSegments(
            message: String,
            pattern: Regex,
            text: (String) -> List<ChatSessionInfo>,
            image: (String) -> List<ChatSessionInfo>,
        ): List<ChatSessionInfo> {
            val segments = mutableListOf<ChatSessionInfo>()
            var start = 0
            pattern.findAll(message).forEach { match ->
                if (match.range.first > start) segments += text(message.substring(start, match.range.first))
                segments += image(match.value)
                start = match.range.last + 1
            }
            if (start < message.length) segments += text(message.substring(start))
            return segments
        }
    }
}
