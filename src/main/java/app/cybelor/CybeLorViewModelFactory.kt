/*
 * Builds the CybeLor view model from the fragment's saved state and the shared session holder,
 * passing the handle, the session's Gson, rotation detector value and API client, plus four use
 * cases each built from that same session.
 */
package app.cybelor

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.face.GetApplicantUseCase
import app.face.GetConfigUseCase
import app.face.SendLogUseCase
import app.passport.DocumentImagesUploadUseCase
import core.SNSSessionHolder

internal class CybeLorViewModelFactory(
    fragment: CybeLorFragment,
    private val session: SNSSessionHolder,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {

    /**
     * The unchecked cast assumes modelClass is CybeLorViewModel, which is what the fragment's
     * viewModels delegate requests.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return CybeLorViewModel(
            handle,
            session.gson,
            session.rotationDetector.value,
            session.apiClient,
            GetApplicantUseCase(session),
            GetConfigUseCase(session),
            SendLogUseCase(session),
            DocumentImagesUploadUseCase(session),
        ) as T
    }
}
