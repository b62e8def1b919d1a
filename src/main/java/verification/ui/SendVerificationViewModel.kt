/*
 * Holds what the send-verification screen needs: the request-code use case, an API client, a
 * countries use case and the live data the fragment observes.
 */
package verification.ui

import androidx.lifecycle.MutableLiveData
import api.ApiClient
import app.face.CountriesUseCase
import app.face.CountryResultData
import app.passport.RequestCodeUseCase
import applicant.Applicant
import base.BaseViewModel
import model.StatusResponse

public class SendVerificationViewModel(
    public val sendCodeUseCase: RequestCodeUseCase,
    public val loadConfigUseCase: ApiClient,
    public val configRepository: CountriesUseCase
) : BaseViewModel() {

    public val loadError: MutableLiveData<Exception> = MutableLiveData<Exception>()
    public val loadedData: MutableLiveData<LoadedData> = MutableLiveData<LoadedData>()
    public val sendResult: MutableLiveData<StatusResponse> = MutableLiveData<StatusResponse>()

    /**
     * Pairs the applicant with the country data, so loadedData emits both in one update once both
     * loads have finished.
     */
    public data class LoadedData(
        val appConfig: Applicant,
        val countriesData: CountryResultData
    )
}
