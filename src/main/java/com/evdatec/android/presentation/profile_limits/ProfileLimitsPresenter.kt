/*
 * Drives the profile limits screen through one state value that moves between Idle, Loading, Data
 * and Error and is replayed to the view whenever one attaches. Loading fetches the withdraw limits
 * and turns them into a deposit item and a withdraw item. The KYC flow needs the Data state,
 * fetches a session and the cached profile, then launches the verification SDK. Failures go
 * through one error handler, which records them and, on an authentication error code,
 * re-authenticates the wallet and reloads the limits, or opens the start screen if that fails.
 */
package com.evdatec.android.presentation.profile_limits

import android.app.Activity

import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.profile_limits.model.LimitsListItem
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig

import java.util.Locale
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

class ProfileLimitsPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val kycRepository: KycRepository,
    private val errorMapper: HttpErrorMapper,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val mosaicRepository: MosaicRepository,
    private val profileInteractor: ProfileInteractor
) : PresenterBase<ProfileLimitsView>() {
    /**
     * Only change this through setState so the stored value and the view stay in step.
     */
    private var state: ProfileLimitsView.State = ProfileLimitsView.State.Idle

    /**
     * Stores the value before pushing it, so a view attached later still receives it through
     * attachView; with no view attached, only the field changes.
     */
    private fun setState(value: ProfileLimitsView.State) {
        state = value
        view?.setState(state)
    }

    /**
     * Replays the current state, so a re-attached view shows the last Loading, Data or Error
     * without a new request.
     */
    override fun attachView(view: ProfileLimitsView) {
        super.attachView(view)
        view.setState(state)
    }

    fun getData() {
        // Prevents duplicate requests. Because initKyc also sets Loading, calls made during KYC
        // setup are ignored as well.
        if (state is ProfileLimitsView.State.Loading) {
            return
        }

        setState(ProfileLimitsView.State.Loading)
        getLimits()
    }

    /**
     * Both list items are built from the same limits object; any exception is routed to
     * handleError rather than left in Loading.
     */
    private fun getLimits() = viewModelScope.launch {
        try {
            val limits = mosaicRepository.getWithdrawLimits()
            setState(
                ProfileLimitsView.State.Data(
                    limits,
                    listOf(
                        LimitsListItem.Deposit(limits),
                        LimitsListItem.Withdraw(limits)
                    )
                )
            )
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun initKyc(activity: Activity) {
        viewModelScope.launch {
            // Does nothing unless limits are on screen. The Data captured here is restored once
            // the SDK is launched.
            val data = state as? ProfileLimitsView.State.Data ?: return@launch

            setState(ProfileLimitsView.State.Loading)

            // Fetches a fresh KYC token synchronously when the SDK reports expiry; falls back to an empty token on failure
            val tokenExpirationHandler = object : TokenExpirationHandler {
                // runBlocking blocks the calling thread until the token request finishes on the IO
                // dispatcher.
                override fun onTokenExpired(): String =
                    runBlocking(Dispatchers.IO) {
                        try {
                            kycRepository.getKycToken()
                        } catch (e: Exception) {
                            ""
                        }
                    }
            }

            // A failure here or in the profile step ends through handleError, so the screen shows
            // Error (or re-auth runs) instead of the earlier data.
            val profileSession = try {
                kycRepository.getKycSession()
            } catch (e: Exception) {
                handleError(e)
                return@launch
            }

            val profile = try {
                // The blocking wait runs on the IO dispatcher rather than on the coroutine's own
                // dispatcher.
                withContext(Dispatchers.IO) {
                    profileInteractor.getCachedProfile().blockingGet()
                }
            } catch (e: Exception) {
                handleError(e)
                return@launch
            }

            // The access token comes from the session and the config's email comes from the cached
            // profile.
            SNSMobileSDK.Builder(activity)
                .withAccessToken(profileSession.attributes.token, tokenExpirationHandler)
                .withLocale(Locale.getDefault())
                .withConf(SNSInitConfig(profile.profile.email))
                .build()
                .launch()

            setState(data)
        }
    }

    private fun authWallet() {
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: CancellationException) {
                return@launch
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                openAuth()
                return@launch
            }
            // On success, getLimits replaces the state with Data or Error.
            val authenticatedSuccessful = authInteractor.authWallet(sessionId)

            if (authenticatedSuccessful) {
                getLimits()
            } else {
                openAuth()
            }
        }
    }

    private fun openAuth() {
        router.newRootScreen(StartScreen)
    }

    private fun handleError(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        val errorMessage: String?
        val messageTitle = R.string.error_generic

        if (exception is KickNetworkServiceError) {
            // An expired session is renewed instead of showing an error
            if (exception.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                // The state stays Loading until the re-auth path either reloads the limits or
                // opens the start screen.
                authWallet()
                return
            } else {
                errorMessage = exception.reason
            }
        } else if (exception is HttpException) {
            // Uses the detail of the first mapped error, or null if the mapper yields none.
            errorMessage = exception.let { errorMapper.mapHttpErrors(it).firstOrNull()?.detail }
        } else {
            errorMessage = null
        }

        // The title is always the generic error string; any other exception type gives a null
        // message.
        setState(ProfileLimitsView.State.Error(errorMessage, messageTitle))
    }
}
