/*
 * Holds the use cases and live data for checking a code and requesting a new one.
 * CheckCodeCoroutine fills the check pair and SendCodeCoroutine fills the send pair, each writing
 * either the error or the result of one call.
 */
package verification.ui

import androidx.lifecycle.MutableLiveData
import app.passport.CheckCodeUseCase
import app.passport.RequestCodeUseCase
import base.BaseViewModel
import model.StatusResponse

public class CheckCodeViewModel(
    public val checkCodeUseCase: CheckCodeUseCase,
    public val sendCodeUseCase: RequestCodeUseCase
) : BaseViewModel() {

    public var lastVerification: StatusResponse? = null

    init {
        // instance is created but not kept
        MutableLiveData<Any>()
    }

    public val checkCodeError: MutableLiveData<Exception> = MutableLiveData<Exception>()
    public val checkCodeResult: MutableLiveData<StatusResponse> = MutableLiveData<StatusResponse>()

    public val sendCodeError: MutableLiveData<Exception> = MutableLiveData<Exception>()
    public val sendCodeResult: MutableLiveData<StatusResponse> = MutableLiveData<StatusResponse>()
}
