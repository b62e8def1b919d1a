/*
 * Declares chat form operations: the two suspending submits return nullable sealed results, Valid
 * or Invalid for a message with offline form fields and Sent or Failed for a whole form.
 */
package app.chat.form

import app.chat.model.Form
import app.chat.model.Message

interface FormRepository {

    sealed interface FormResult {
        class Valid(val form: Form) : FormResult
        class Invalid : FormResult
    }

    sealed interface SendResult {
        class Sent(val form: Form) : SendResult
        class Failed : SendResult
    }

    suspend fun submitMessage(
        chatId: String,
        message: String,
        offlineFormId: Long,
        fields: List<Message.Field>,
    ): FormResult?

    suspend fun submitForm(
        chatId: String,
        message: String,
        form: Form,
    ): SendResult?

    fun resolve(form: Form): Unit?
    fun normalize(form: Form): Form
}
