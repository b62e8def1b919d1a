/*
 * Builds CybeLorViewModel around the SavedStateHandle it receives, so the view model can read its
 * saved extras. Both use cases share one SessionHolder, and the activity and defaultArgs go only
 * to the superclass constructor.
 */
package app.documents

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a_2
import app.face.CountriesUseCase
import app.face.DocumentsUseCase
import app.session.SessionHolder
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity

internal class CybeLorViewModelFactory(
    activity: SNSCybeLorActivity,
    private val dependencies: SessionHolder,
    defaultArgs: Bundle?,
) : a_2(activity, defaultArgs) {
    override fun d(handle: SavedStateHandle): ViewModel = CybeLorViewModel(
        handle,
        CountriesUseCase(dependencies),
        DocumentsUseCase(dependencies),
    )
}
