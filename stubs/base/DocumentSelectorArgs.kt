// Stand-in for the KYC vendor SDK's (not served) base of its applicant data form's view model: it
// loads the applicant's config and data for the document of its arguments ("ARGS_DOCUMENT") and
// then hands over to the form (loadFormData); a failed load is posted as an error.
package base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.face.GetApplicantUseCase
import app.face.GetConfigUseCase
import applicant.Applicant
import applicant.Applicant2
import com.ixrevan.sns.core.data.model.Document
import kotlinx.coroutines.launch
import result.Result

abstract class DocumentSelectorArgs(
    private val handle: SavedStateHandle,
    private val configGetter: GetConfigUseCase,
    val getApplicantUseCase: GetApplicantUseCase,
    apiClient: ApiClient,
) : BaseViewModel() {

    private var config: Applicant? = null

    var currentApplicant: Applicant2? = null

    fun getConfig(): Applicant = requireNotNull(config)

    fun getApplicant(): Applicant2 = requireNotNull(currentApplicant)

    fun currentApplicant(): Applicant2 = getApplicant()

    fun getDocument(): Document = requireNotNull(handle.get<Document>("ARGS_DOCUMENT"))

    /** Loads the config and the applicant, then the form. */
    fun prepare() {
        isLoading.value = true
        viewModelScope.launch {
            val config = configGetter.run()
            val applicant = getApplicantUseCase.run(GetApplicantUseCase.ApplicantParams())
            if (config is Result.Success && applicant is Result.Success) {
                this@DocumentSelectorArgs.config = config.value
                currentApplicant = applicant.value
                loadFormData()
            } else {
                isLoading.value = false
                errorEvent.value = events.Event(((config as? Result.Failure)?.error ?: (applicant as Result.Failure).error) as Any)
            }
        }
    }

    abstract fun loadFormData()
}
