/*
 * Drives the sign-up profile screen through Initial, Loading and FormData states, held in one
 * field and pushed to the attached view on every change. Countries from a shared flow are merged
 * into the current form. A sign-up captcha result starts account creation, and its success leads
 * into the profile update in submitSignUp. On failure, handleError shows a message and the form
 * fields are restored so the user can retry. Rx work is subscribed on the io scheduler, observed
 * on the ui scheduler, and added to the base disposables.
 */
package app.signup

import account.Profile
import analytics.AnalyticsTracker
import analytics.EventName
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import app.captcha.CaptchaData
import app.captcha.CaptchaType
import app.error2.ErrorParser
import app.login.LoginState
import app.model.country.Country
import account2.AccountService
import app.signup.SignUpUpdateProfileView.State
import app.signup2.SignUpUpdateProfileInitialState
import auth.AuthFragmentFactory
import authflow.AuthFlow.UserFlow
import authflow.AuthMode.Type.WelcomeType
import base.BasePresenter
import com.evdatec.android.R
import errorhandling.ErrorHandlers
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.terrakok.cicerone.Router
import io.reactivex.subjects.PublishSubject

class SignUpUpdateProfilePresenter(
    val router: Router,
    val errorMapper: ErrorParser,
    val profileRepository: AccountService,
    val authService: AuthInteractor,
    val userSubject: io.reactivex.subjects.BehaviorSubject<LoginState>,
    val successSubject: PublishSubject<Boolean>,
    countryFlow: kotlinx.coroutines.flow.MutableSharedFlow<Country>,
    captchaSubject: PublishSubject<CaptchaData>,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) :
    BasePresenter<SignUpUpdateProfileView>(null) {

    var state: State = State.Initial
    /**
     * Initial sign-up data; only its password is read here, and sign-up does not start while this
     * or its password is null.
     */
    var profile: SignUpUpdateProfileInitialState? = null

    init {
        viewModelScope.launch {
            // Each country replaces the one in the current form. From Initial it starts an empty
            // form with that country. While Loading the cast yields null, so the country is
            // dropped.
            countryFlow.collect { country ->
                (getCurrentState() as? State.FormData)?.also { formData ->
                    setState(formData.copy(country = country))
                }
            }
        }

        disposables += captchaSubject
            .observeOn(uiScheduler)
            .subscribeOn(ioScheduler)
            .subscribeBy(onError = ErrorHandlers.onError, onNext = {
                if (it.type != CaptchaType.SIGN_UP) return@subscribeBy
                val formData = state as? State.FormData
                val password = profile?.password
                if (formData != null && password != null) {
                    if (state != State.Loading) {
                        setState(State.Loading)
                        // On error the form is rebuilt from the fields captured before loading, so
                        // a failed sign-up returns to the form; on success the profile update
                        // starts at once.
                        disposables += authService.api.signUp(formData.email, password, it)
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .subscribeBy(
                                onError = {
                                    handleError(it)
                                    setState(
                                        State.FormData(
                                            formData.email,
                                            formData.firstName,
                                            formData.lastName,
                                            formData.country
                                        )
                                    )
                                },
                                onSuccess = {
                                    AnalyticsTracker.track(EventName.SIGN_UP_SUCCESS, null)
                                    submitSignUp(formData)
                                }
                            )
                    }
                }
            })
    }

    override fun attachView(view: SignUpUpdateProfileView) {
        super.attachView(view)
        view.showState(state)
    }

    fun getCurrentState(): State {
        // Loading is returned unchanged; Initial becomes an empty FormData with blank text and no
        // country.
        return when (val currentState = state) {
            is State.Loading -> currentState
            else -> state as? State.FormData ?: State.FormData()
        }
    }

    fun setState(newState: State) {
        state = newState
        view?.showState(newState)
    }

    fun handleError(error: Throwable) {
        // Only HTTP errors supply a server message, taken from the first parsed error; any other
        // error passes a null message along with the generic string id.
        val errorMessage = if (error is HttpException) {
            errorMapper.parseErrors(error).firstOrNull()?.detail
        } else {
            null
        }
        view?.showError(errorMessage, R.string.error_generic)
    }

    fun submitSignUp(formData: State.FormData) {
        val lastName = formData.lastName
        val firstName = formData.firstName
        val email = formData.email
        val country = formData.country

        setState(State.Loading)

        // With no country selected, countryId is null.
        val countryId = country?.id?.toLong()
        // doOnSuccess runs before the subscriber's onSuccess, so successSubject emits true before
        // navigation to the welcome screen in the sign-up flow.
        val currentProfile = profileRepository.updateProfile(
            Profile(
                firstName = firstName,
                lastName = lastName,
                countryId = countryId
            )
        ).subscribeOn(ioScheduler).observeOn(uiScheduler).doOnSuccess { successSubject.onNext(true) }

        disposables += currentProfile.subscribeBy(
            onError = {
                handleError(it)
                setState(State.FormData(email = email, firstName = firstName, lastName = lastName, country = country))
            },
            onSuccess = {
                router.newRootScreen(AuthFragmentFactory(WelcomeType, false, UserFlow.SIGN_UP))
            }
        )
    }
}
