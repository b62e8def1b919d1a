/*
 * Builds MrtdReadViewModel for the fragment with a SavedStateHandle seeded from the fragment
 * arguments. create passes in the session's translator and a new PassportReader built from the
 * applicant repository and the log repository's value. The result is cast to T whatever modelClass
 * is requested, so this factory serves only MrtdReadViewModel.
 */
package screen.mrtd

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.passport.PassportReader
import app.session.SNSSessionHolder

class MrtdReadViewModelFactory(
    fragment: MrtdReadFragment,
    private val component: SNSSessionHolder,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, savedStateHandle: SavedStateHandle): T {
        return MrtdReadViewModel(
            savedStateHandle,
            component.translator,
                PassportReader(
                    config = component.applicantRepository(),
                    logger = component.logRepository.value
            )
        ) as T

    }
}
