/*
 * Builds the view model for RequireDocumentsFragment, creating the log and agreement use cases
 * from the same session holder. The key, model class and SavedStateHandle are not used, so each
 * call returns a new RequireDocumentsViewModel cast to T.
 */
package sns.documents.require

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.face.SendAgreementUseCase
import app.face.SendLogUseCase
import session.SNSSessionHolder

internal class ViewModelFactory(
    fragment: RequireDocumentsFragment, private val sessionComponent: SNSSessionHolder, bundle: Bundle?
) : AbstractSavedStateViewModelFactory(fragment, bundle) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val errorReporter = SendLogUseCase(sessionComponent)
        val submitInteractor = SendAgreementUseCase(sessionComponent)
        return RequireDocumentsViewModel(errorReporter, submitInteractor) as T
    }
}
