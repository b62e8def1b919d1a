/*
 * Classifies one segment as a form, a form field or plain text. formRegex is tried before
 * fieldRegex, and each branch strips a fixed prefix and suffix and splits on ';'. An unmatched
 * pattern, a wrong part count or an exception yields null, which the trailing elvis turns into one
 * message segment holding the raw input.
 */
package app.chat.message

import app.chat.message.ChatSession.ChatSessionInfo
import app.chat.model.FormRequest

class LinkSegmentParser(private val parser: ChatSession) : (String) -> List<ChatSessionInfo> {

    override fun invoke(message: String): List<ChatSessionInfo> =
        when {
            // Four parts become question, required and name; a fourth part of exactly "show" also
            // emits the question as a message before the form.
            parser.formRegex.matches(message) ->
                message.drop(9).dropLast(2).split(";").let { strings ->
                    when (strings.size) {
                        4 -> FormRequest.Form(
                            question = strings[0],
                            required = strings[1],
                            name = strings[2]
                        ).let { form ->
                            when (strings[3]) {
                                "show" -> listOf(
                                    ChatSessionInfo.ChatSessionMessage(strings[0]), ChatSessionInfo.ChatSessionForm(
                                        form
                                    )
                                )
                                else -> listOf(
                                    ChatSessionInfo.ChatSessionForm(
                                        form
                                    )
                                )
                            }
                        }

                        else -> null
                    }
                }

            parser.fieldRegex.matches(message) ->
                message.drop(7).dropLast(2).split(";").let { strings ->
                    when (strings.size) {
                        // Here part 0 is the name and part 1 the question; required is true only
                        // when a third part equals "true", so two parts give false.
                        2, 3 ->
                            try {
                                FormRequest.FormField(
                                    question = strings[1],
                                    name = strings[0],
                                    required = strings.getOrNull(2) == "true"
                                ).let { field ->
                                    listOf(ChatSessionInfo.ChatSessionField(field))
                                }
                            } catch (e: Exception) {
                                // A failing construction falls back to the plain-message result
                                // instead of propagating.
                                null
                            }
                        else -> null
                    }
                }

            else -> null
        } ?: listOf(ChatSessionInfo.ChatSessionMessage(message))
}
