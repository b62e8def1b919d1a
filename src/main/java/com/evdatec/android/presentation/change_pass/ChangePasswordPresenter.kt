/*
 * Drives a change-password screen by keeping one State and pushing each change through the state
 * setter to the attached view. Edits to either field recompute the password-rule flags.
 * updatePassword switches to Loading and calls the interactor on the background scheduler, then
 * handles the result on the main scheduler, either restoring the typed fields or clearing the
 * form.
 */
package com.evdatec.android.presentation.change_pass

import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.view.restore_pass.navigation.RestorePasswordScreen
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import retrofit2.HttpException
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class ChangePasswordPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val errorMapper: HttpErrorMapper,
    @RxScheduler.Background
    private val backgroundScheduler: Scheduler,
    @RxScheduler.Main
    private val mainScheduler: Scheduler
) : PresenterBase<ChangePasswordView>() {
    private var _state: ChangePasswordView.State = ChangePasswordView.State.Data()

    /**
     * Assigning here stores the value and pushes it to the view if one is attached; writing _state
     * skips the push.
     */
    private var state: ChangePasswordView.State
        get() = _state
        set(value) {
            _state = value
            view?.setState(value)
        }

    override fun attachView(view: ChangePasswordView) {
        super.attachView(view)
        // A view attached later receives the state stored so far rather than a blank form.
        view.setState(state)
    }

    fun updatePassword() {
        // Loading blocks a second request; the cast below also returns for any other non-Data
        // state.
        if (state == ChangePasswordView.State.Loading) return
        val data = state as? ChangePasswordView.State.Data ?: return
        state = ChangePasswordView.State.Loading
        // On error the typed passwords are restored and the flags recomputed from them; on
        // completion a success message is shown and the form reset to an empty Data.
        compositeDisposable += authInteractor.updatePassword(data.newPassword, data.oldPassword)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { err ->
                    if (err is HttpException) {
                        // Only the first mapped error's detail is shown; other errors show nothing
                        // but still restore the form.
                        errorMapper.mapHttpErrors(err).firstOrNull()?.let { view?.showMessage(it.detail) }
                    }

                    state = ChangePasswordView.State.Data(
                        data.oldPassword,
                        data.newPassword
                    )
                    checkPasswordConditions()
                },
                onComplete = {
                    view?.showMessage(null, R.string.password_changed)
                    state = ChangePasswordView.State.Data()
                }
            )
    }

    fun onNewPasswordChanged(password: String) {
        val oldState = getOldState()
        val oldData = (oldState as? ChangePasswordView.State.Data) ?: return
        // The view is updated once the password conditions are checked
        _state = oldData.copy(newPassword = password)
        checkPasswordConditions()
    }

    fun onOldPasswordChanged(password: String) {
        val oldState = getOldState()
        val oldData = (oldState as? ChangePasswordView.State.Data) ?: return
        _state = oldData.copy(oldPassword = password)
        checkPasswordConditions()
    }

    private fun getOldState(): ChangePasswordView.State {
        // Returning Loading makes both change handlers drop edits while a request runs; a state
        // that is neither Loading nor Data becomes an empty Data.
        if (state == ChangePasswordView.State.Loading) return state
        return (state as? ChangePasswordView.State.Data) ?: ChangePasswordView.State.Data()
    }

    private fun checkPasswordConditions() {
        var oldData = (state as? ChangePasswordView.State.Data) ?: return
        val newPassword  = oldData.newPassword
        val oldPassword = oldData.oldPassword
        var charValid = false
        var lettersValid = false
        var numbersValid = false

        // With new "Abcdefg1" and any non-empty old password, length 8 is in range and both cases
        // and a digit exist, so all flags are true; an empty field leaves all false.
        if (newPassword.isNotEmpty() && oldPassword.isNotEmpty()) {
            charValid = newPassword.length in 8..160
            lettersValid = newPassword.matches(CAPS_LETTERS_REGEX) && newPassword.matches(SMALL_LETTERS_REGEX)
            numbersValid = newPassword.matches(NUMBERS_REGEX)
        }

        oldData = oldData.copy(
            charValid = charValid,
            lettersValid = lettersValid,
            numbersValid = numbersValid
        )
        state = oldData
    }

    fun forgotPassword() {
        router.navigateTo(RestorePasswordScreen)
    }

    companion object {
        /**
         * matches() must cover the whole string, so each pattern is wrapped in .* to find one such
         * character anywhere.
         */
        val CAPS_LETTERS_REGEX = ".*[A-Z].*".toRegex()

        val SMALL_LETTERS_REGEX = ".*[a-z].*".toRegex()

        val NUMBERS_REGEX = ".*\\d.*".toRegex()
    }
}
