/*
 * Loads one form from the chat API and merges the result into the model's form map. The merge is
 * passed to setModel as a function of the model.
 */
package app.chat.interactor

import app.chat.form.FormRepository
import model.Form
import model.FormRequest

class LaunchLoadFormCoroutine(
    private val interactor: ChatInteractor,
    private val formId: String,
    private val form: FormRequest
) {

    class LoadFormStateUpdate(
        private val form: FormRequest,
        private val result: FormRepository.FormResult
    ) : Function1<ChatContract.Model, ChatContract.Model> {

        override fun invoke(state: ChatContract.Model): ChatContract.Model {
            // The map key is the request's id, not the formId given to the loader.
            val formId = form.id
            // With no entry yet, a new Form for that id is the base, so an invalid result still
            // leaves a LOADING_FAILED entry.
            val current = state.formMap[formId] ?: Form(formId)
            // The map is copied so that the old model's map is never changed.
            val updated = state.formMap.toMutableMap()
            updated[formId] = when (result) {
                is FormRepository.FormResult.Valid -> result.form
                is FormRepository.FormResult.Invalid -> current.copy(
                    status = Form.Status.LOADING_FAILED
                )
            }
            return state.copy(
                formMap = updated
            )
        }
    }

    suspend fun invoke() {
        val result = interactor.formRepository.loadForm(
            interactor.configuration.getUrlChatApi(),
            formId,
            form.id,
            form.fields
        )
        val update = LoadFormStateUpdate(form, result)
        // The update is handed over as a function rather than a finished model, so it is applied
        // to the model that setModel reads.
        interactor.setModel(update)
    }
}
