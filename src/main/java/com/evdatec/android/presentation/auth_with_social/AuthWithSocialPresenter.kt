/*
 * Runs social sign-in and account linking. setData gets a redirect URL for the chosen network and
 * passes it to the view, which later returns an access code through handleData. The state property
 * pushes every change to the attached view. handleData acts only while state is Data, so a
 * successful setData must come first. On sign-in, the flow opens pin code creation or wfa
 * verification as a new root screen. On connect, it emits on a shared bus and then leaves the
 * screen. Every failure goes through handleError, which sets an Error state.
 */
package com.evdatec.android.presentation.auth_with_social

import android.net.Uri

import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.profile.model.SocialConnectionWrapper
import com.evdatec.android.domain.wfa.model.toImplemented
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.auth.model.RedirectUrlType
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.view.auth_with_social.data.SocialAuthType
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.wfa.navigation.WfaRouting

import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

import timber.log.Timber

class AuthWithSocialPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val errorMapper: HttpErrorMapper,
    private val socialConnectionWrapperBus: PublishSubject<SocialConnectionWrapper>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler,
    @DemoBus private val _demoBus: MutableStateFlow<Boolean>
) : PresenterBase<AuthWithSocialView>() {
    private var state: AuthWithSocialView.State = AuthWithSocialView.State.Idle
        set(value) {
            field = value
            view?.setState(value)
        }

    /**
     * Sends the current state again so that a view attached after a state change still shows it.
     */
    override fun attachView(view: AuthWithSocialView) {
        super.attachView(view)
        view.setState(state)
    }

    fun setData(redirectName: RedirectUrlName, type: SocialAuthType) {
        // Ignores repeated calls while a request is running, so duplicate subscriptions are never
        // started.
        if (state is AuthWithSocialView.State.Loading) return
        state = AuthWithSocialView.State.Loading

        // Translates the screen's purpose into the matching API value: AUTH becomes LOGIN and
        // CONNECT becomes CONNECT.
        val apiType = when (type) {
            SocialAuthType.AUTH -> RedirectUrlType.LOGIN
            SocialAuthType.CONNECT -> RedirectUrlType.CONNECT
        }

        compositeDisposable += authInteractor
            .getSocialRedirectUrls(redirectName, apiType)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { uri ->
                    state = AuthWithSocialView.State.Data(redirectName)
                    when (redirectName) {
                        // The state becomes Data with redirectName before the view opens the
                        // provider. Redirect names other than FACEBOOK and GOOGLE get this state
                        // but no view call.
                        RedirectUrlName.FACEBOOK -> view?.authWithFb(uri)
                        // Google receives only the client_id query parameter from the redirect
                        // URL, not the whole URL.
                        RedirectUrlName.GOOGLE -> view?.authWithGoogle(Uri.parse(uri).getQueryParameter("client_id").orEmpty())
                        else -> {
                        }
                    }
                }
            )
    }

    fun handleGoogleErrors(errorResult: GoogleAuthResult.NotSuccess) {
        view?.showMessage(AuthWithSocialView.Message.GoogleAuthError(errorResult))
        exit()
    }

    fun handleData(accessCode: String, type: SocialAuthType) {
        // Copies the property into a local val so the Data smart cast holds. It also keeps
        // redirectName readable after this.state changes to Loading.
        val state = state
        if (state is AuthWithSocialView.State.Data) {
            this.state = AuthWithSocialView.State.Loading

            if (type == SocialAuthType.AUTH) {
                compositeDisposable += authInteractor
                    .signInWithSocialNetworks(
                        state.redirectName, accessCode
                    )
                    .subscribeOn(backgroundScheduler)
                    .observeOn(mainScheduler)
                    .subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = { loginResponse ->
                            _demoBus.value = false

                            val loginToken = loginResponse.attributes.loginToken
                            if (loginToken == null) {
                                // A null loginToken means no wfa check is needed, so the user goes
                                // straight to pin code creation for the log-in flow.
                                router.newRootScreen(
                                    PinCodeScreen(
                                        PinCodeView.PinCodeScreenType.CREATION,
                                        false,
                                        PinCodePresenter.UserFlow.LOG_IN
                                    )
                                )
                            } else {
                                // When the wfa type has no WfaImplemented entry, the flow only
                                // logs. It neither navigates nor changes state, so the screen
                                // stays in Loading.
                                loginResponse.attributes.wfaType?.toImplemented()?.let { wfa ->
                                    router.newRootScreen(WfaRouting.getLoginVerificationScreen(loginToken, wfa))
                                } ?: Timber.e("Unknown 2FA Method")
                            }
                        }
                    )
            } else {
                // doOnComplete is placed before subscribeOn, so the bus emits on the background
                // scheduler before exit runs on main.
                compositeDisposable += authInteractor
                    .connectSocialNetwork(
                        state.redirectName, accessCode
                    )
                    .doOnComplete { socialConnectionWrapperBus.onNext(SocialConnectionWrapper) }
                    .subscribeOn(backgroundScheduler)
                    .observeOn(mainScheduler)
                    .subscribeBy(
                        onError = { handleError(it) },
                        onComplete = {
                            exit()
                        }
                    )
            }
        }
    }

    fun handleError(throwable: Throwable) {
        throwable.printStackTrace()

        // Only HttpException gives a detail, taken from the first mapped error. Any other
        // throwable gives null text.
        val errorDesc = (throwable as? HttpException)?.let {
            errorMapper.mapHttpErrors(it).firstOrNull()?.detail
        }
        // The generic string resource is always included, next to the detail text when there is
        // one.
        state = AuthWithSocialView.State.Error(errorDesc, R.string.error_generic)
    }

    fun exit() {
        router.exit()
    }

    sealed class GoogleAuthResult {
        /**
         * Wraps the reason a Google sign-in did not succeed. handleGoogleErrors shows it to the
         * user and then exits.
         */
        data class NotSuccess(val result: Result) {
            enum class Result {
                CANCELLED,
                FAILED_INVALID_CREDENTIALS,
                FAILED_ANOTHER_SIGN_IN_IN_PROGRESS,
                FAILED_UNSPECIFIED,
                NETWORK_ERROR,
                SERVER_ERROR
            }
        }
    }
}
