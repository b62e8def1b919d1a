/*
 * Drives an email sign-up form by holding one screen state, updating it from user input and
 * re-checking the password rules after each edit. The input setters write _state directly and rely
 * on checkPasswordConditions to publish it through setState. attachView replays the stored state,
 * and proceedRegistration passes email and password on to the profile step.
 */
package com.evdatec.android.presentation.sign_up_with_email

import android.util.Patterns
import androidx.annotation.StringRes

import com.evdatec.android.presentation.change_pass.ChangePasswordPresenter
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.view.auth_with_social.data.SocialAuthType
import com.evdatec.android.view.auth_with_social.navigation.AuthWithSocialScreen
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileInitialState
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileScreen
import com.evdatec.android.view.webview.navigation.WebScreen
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

class SignUpWithEmailPresenter @Inject constructor(
        private val router: Router,
        @DemoBus
        private val _demoBus: MutableStateFlow<Boolean>
) : PresenterBase<SignUpWithEmailView>() {

    /**
     * Outlives view detach, so a re-attached view gets the same form back.
     */
    private var _state: SignUpWithEmailView.State = SignUpWithEmailView.State()
    private val state: SignUpWithEmailView.State
        get() = _state

    /**
     * Stores the value even with no view attached; only the push to the view is skipped.
     */
    private fun setState(value: SignUpWithEmailView.State) {
        _state = value
        view?.setState(_state)
    }

    override fun attachView(view: SignUpWithEmailView) {
        super.attachView(view)
        view.setState(_state)
    }

    /**
     * Password sits on the outer state, so it is stored even while loading, but the view is not
     * updated then because checkPasswordConditions returns early.
     */
    fun setPassword(password: String) {
        _state = state.copy(password = password)
        checkPasswordConditions()
    }

    fun setRepeatPassword(password: String) {
        // Input is dropped while loading; any other non-Data inner state is replaced by a default
        // Data.
        val dataState = getOldDataState() ?: return
        _state = state.copy(innerState = dataState.copy(repeatPassword = password))
        checkPasswordConditions()
    }

    fun setEmail(email: String) {
        val dataState = getOldDataState() ?: return
        // matches() needs the whole string to fit the pattern, so an address with a trailing space
        // is invalid.
        val emailMatches = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        _state = state.copy(email = email, innerState = dataState.copy(emailValid = emailMatches))
        checkPasswordConditions()
    }

    /**
     * Publishes an equal copy so the view renders again; does nothing unless the inner state is
     * Data.
     */
    fun onAgreementChanged() {
        if (state.innerState is SignUpWithEmailView.DataState.Data) {
            setState(state.copy())
        }
    }

    fun openUrl(@StringRes title: Int, url: String) {
        router.navigateTo(WebScreen(title, url))
    }

    /**
     * Returns null for Loading so callers abort, the current Data as is, and a fresh default Data
     * for any other variant, which drops what that state held.
     */
    private fun getOldDataState(): SignUpWithEmailView.DataState.Data? = when (val innerState = state.innerState) {
        is SignUpWithEmailView.DataState.Loading -> null
        is SignUpWithEmailView.DataState.Data -> innerState
        else -> SignUpWithEmailView.DataState.Data()
    }

    private fun checkPasswordConditions() {
        val dataState = state.innerState as? SignUpWithEmailView.DataState.Data ?: return

        val password = state.password
        val rPassword = dataState.repeatPassword
        // Inclusive at both ends: 8 and 160 pass, 7 and 161 fail.
        val isPasswordLengthValid = password.length in 8..160
        // Regex.matches tests the entire password against each shared pattern, and both letter
        // patterns must hold.
        val isPasswordLettersValid = ChangePasswordPresenter.CAPS_LETTERS_REGEX.matches(password) &&
                ChangePasswordPresenter.SMALL_LETTERS_REGEX.matches(password)
        val isPasswordNumbersValid = ChangePasswordPresenter.NUMBERS_REGEX.matches(password)
        // Two empty fields compare equal, so isEqual is true while both are blank.
        val isPasswordsMatch = password == rPassword

        setState(
                state.copy(
                        innerState = dataState.copy(
                                charValid = isPasswordLengthValid,
                                lettersValid = isPasswordLettersValid,
                                numbersValid = isPasswordNumbersValid,
                                isEqual = isPasswordsMatch
                        )
                )
        )
    }

    /**
     * Both social options open the same screen in auth mode and differ only in the redirect name.
     */
    fun signUpWithGoogle() {
        router.navigateTo(AuthWithSocialScreen(RedirectUrlName.GOOGLE, type = SocialAuthType.AUTH))
    }

    fun signUpWithFacebook() {
        router.navigateTo(AuthWithSocialScreen(RedirectUrlName.FACEBOOK, type = SocialAuthType.AUTH))
    }

    fun proceedRegistration() {
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_UP_WITH_EMAIL_SIGN_UP_PRESS)
        val initialState = SignUpUpdateProfileInitialState(email = state.email, password = state.password)
        // Clears the shared demo flag before navigating, so collectors of that flow see false.
        _demoBus.value = false
        router.navigateTo(SignUpUpdateProfileScreen(initialState))
    }

    fun exit() {
        router.exit()
    }
}
