package verification.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.face.CountriesUseCase
import app.passport.RequestCodeUseCase
import session.SessionHolder

/**
 * Factory that creates the [SendVerificationViewModel] with its dependencies.
 */
public class SendVerificationViewModelFactory(
    owner: SendVerificationFragment,
    public val dependencies: SessionHolder,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Creates a new instance of the [SendVerificationViewModel] class with
     * its dependencies taken from the session holder.
     */
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Every use case shares the same session holder. Key, modelClass and handle are ignored,
        // so this factory should only be asked for SendVerificationViewModel.
        return SendVerificationViewModel(
            RequestCodeUseCase(dependencies),
            dependencies.apiClient,
            CountriesUseCase(dependencies)
        ) as T
    }
}
