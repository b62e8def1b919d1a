/*
 * Starts the KYC flow by fetching a session token and the cached profile, then building and
 * launching the SNS mobile SDK with them. A single state field is pushed to the view on every
 * change and replayed when a view attaches. While that state is Loading, new launch requests are
 * ignored.
 */
package com.evdatec.android.presentation.kyc

import android.app.Activity

import androidx.lifecycle.viewModelScope

import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ru.zentano.android.presentation.base.PresenterBase

class KycPresenter
@Inject
constructor(
        private val kycRepository: KycRepository,
        private val profileInteractor: ProfileInteractor
) : PresenterBase<KycView>() {

    private var _state: KycView.State = KycView.State.Data
    private fun setState(state: KycView.State) {
        _state = state
        view?.setState(_state)
    }

    override fun attachView(view: KycView) {
        super.attachView(view)
        view.setState(_state)
    }

    fun initKyc(activity: Activity) {
        viewModelScope.launch {
            // Any state other than Data, such as Loading from a launch still running, turns
            // repeated calls into no-ops.
            if (_state !is KycView.State.Data) {
                return@launch
            }

            setState(KycView.State.Loading)

            val onTokenExpirationHandler =
                    object : TokenExpirationHandler {
                        // The handler must return a String directly, so the token fetch runs
                        // inside runBlocking on IO, and any exception yields an empty string.
                        override fun onTokenExpired(): String = runBlocking(Dispatchers.IO) {
                            try {
                                kycRepository.getKycToken()
                            } catch (e: Exception) {
                                ""
                            }
                        }
                    }

            val kycSession =
                    try {
                        kycRepository.getKycSession()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed session fetch resets the state to Data, so a later initKyc call
                        // can try again.
                        setState(KycView.State.Data)
                        return@launch
                    }
            val profile = withContext(Dispatchers.IO) {
                // blockingGet waits for the cached profile, so the call is moved onto the IO
                // dispatcher.
                profileInteractor.getCachedProfile().blockingGet()
            }

            SNSMobileSDK.Builder(activity)
                    .withAccessToken(kycSession.attributes.token, onTokenExpirationHandler)
                    .withLocale(Locale.getDefault())
                    .withConf(SNSInitConfig(profile.profile.email))
                    .build()
                    .launch()

            // The state returns to Data right after the SDK launches, which lets initKyc run
            // again.
            setState(KycView.State.Data)
        }
    }

}
