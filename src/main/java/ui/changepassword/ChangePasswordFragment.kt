/*
 * Shows a change-password form whose state lives in ChangePasswordPresenter, obtained through a
 * ViewModelProvider factory assembled in onCreate. Text watchers copy each keystroke into the
 * presenter's FormData and ask it to validate; render then swaps between the form and a progress
 * view and sets the rule icons and the submit button. Submitting moves the presenter to IdleState,
 * which the delegate maps to the progress view, and runs the repository call off the main thread,
 * with results routed to the error and success handlers. The presenter's view is attached in
 * onStart and detached in onStop, while binding exists only between onCreateView and
 * onDestroyView.
 */
package ui.changepassword

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import app.di.AppComponent
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import app.di2.ChangePasswordErrorHandler
import app.di2.ChangePasswordPresenter
import app.di2.ChangePasswordSuccessAction
import app.di2.PresenterProvider
import app.di2.ChangePasswordView
import app.di2.ChangePasswordView.ChangePasswordState
import app.zaldabex.ui.BurningViewModel
import auth.restore.RestoreFragmentItem
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import io.reactivex.rxkotlin.subscribeBy
import ui.binding.ChangePasswordBinding
import ui.util.hideKeyboard

class ChangePasswordFragment : Fragment(), ChangePasswordView, View.OnClickListener {

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ChangePasswordPresenter

    private lateinit var delegateAdapter: ViewStateDelegate<ChangePasswordState>

    /**
     * Loaded on first use and then reused; because of requireContext, the first access must happen
     * while the fragment is attached.
     */
    private val errorIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_error)
    }

    private val doneIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_done)
    }

    private var binding: ChangePasswordBinding? = null

    override fun showResult(
        message: String?,
        res: Int?
    ) {
        // A resource id takes precedence over the raw message, and when the fragment has no view,
        // no Snackbar is shown.
        val messageToShow = res?.let(::getString) ?: message
        view?.run { Snackbar.make(this, messageToShow.toString(), Snackbar.LENGTH_LONG).show() }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.action_toggle_old_password -> togglePasswordVisibility(false)
            R.id.action_toggle_new_password -> togglePasswordVisibility(true)
            R.id.action_forgot_password -> viewModel.router.navigateTo(RestoreFragmentItem)
            R.id.action_change_password -> {
                hideKeyboard(v)
                val presenter = viewModel
                val state = presenter.state
                // nothing to do while a request is in progress
                if (state !is ChangePasswordState.IdleState) {
                    // Only FormData is submitted; any other non-idle state falls through without a
                    // request.
                    val formData = state as? ChangePasswordState.FormData
                    if (formData != null) {
                        // Switching to IdleState before subscribing shows the progress view, and a
                        // second tap while in that state does nothing because of the check above.
                        presenter.updateState(ChangePasswordState.IdleState)
                        // The request runs on the background scheduler and delivers on the main
                        // scheduler; failures go to ChangePasswordErrorHandler, which also
                        // receives the submitted formData, and success goes to
                        // ChangePasswordSuccessAction.
                        val disposable = presenter.interactor.repository
                            .changePassword(formData.newPassword, formData.oldPassword)
                            .subscribeOn(presenter.backgroundScheduler)
                            .observeOn(presenter.mainScheduler)
                            .subscribeBy(ChangePasswordErrorHandler(presenter, formData), ChangePasswordSuccessAction(presenter))
                        // Kept in the presenter's composite disposable so it can be disposed
                        // together with the presenter's other subscriptions.
                        presenter.compositeDisposable.add(disposable)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (requireContext().getAppComponent() as AppComponent).component
        val provider = appComponent.resourceProvider
        val chartManager = appComponent.chartManager
        val powInteractor = appComponent.powInteractor
        // The presenter provider is built from the app component's resource provider, chart
        // manager and PoW interactor, then passed to the builder with its class, beside the
        // burning view model provider.
        val accountDataOverviewInteractor = PresenterProvider(provider, chartManager, powInteractor)
        val builder = c3_2(2)
        builder.d(BurningViewModel::class.java, appComponent.burningViewModelProvider)
        builder.d(ChangePasswordPresenter::class.java, accountDataOverviewInteractor)
        val serviceRegistry = builder.b()
        viewModelFactory = ViewModelFactory(serviceRegistry)
        // A ViewModelProvider scoped to this fragment returns the same presenter across
        // configuration changes; onCreate runs before onStart, so viewModel is ready for
        // attachView.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChangePasswordPresenter::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChangePasswordBinding.bind(inflater.inflate(R.layout.fragment_change_password, container, false))
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy; the binding!! uses elsewhere
        // rely on being called only while a view exists.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop keeps the presenter talking to this fragment only
        // while it is started, a span that lies inside the lifetime of binding.
        viewModel.attachView(this)
    }

    override fun onStop() {
        viewModel.detachView(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
            // FormData shows contentScroll and IdleState shows progressView; delegateAdapter is
            // set here, so render must not run before onViewCreated.
            delegateAdapter = ViewStateDelegate<ChangePasswordState>().apply {
                addState(ChangePasswordState.FormData::class.java, *arrayOf(contentScroll))
                addState(ChangePasswordState.IdleState::class.java, *arrayOf(progressView))
            }

            //set listeners
            toggleOldPasswordButton.setOnClickListener(this@ChangePasswordFragment)
            toggleNewPasswordButton.setOnClickListener(this@ChangePasswordFragment)
            changePasswordButton.setOnClickListener(this@ChangePasswordFragment)
            forgotPasswordButton.setOnClickListener(this@ChangePasswordFragment)

            // Input is ignored unless the presenter holds FormData, so text typed while a request
            // runs is not stored. Example: typing "a" then "ab" writes two successive copies with
            // newPassword "a" and then "ab", each followed by validateForm.
            newPasswordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val presenter = viewModel
                    val password = s.toString()
                    val formData = presenter.state as? ChangePasswordState.FormData
                    if (formData != null) {
                        presenter.state = formData.copy(newPassword = password)
                        presenter.validateForm()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Mirrors the new-password watcher but writes oldPassword instead.
            oldPasswordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val presenter = viewModel
                    val password = s.toString()
                    val formData = presenter.state as? ChangePasswordState.FormData
                    if (formData != null) {
                        presenter.state = formData.copy(oldPassword = password)
                        presenter.validateForm()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    private fun togglePasswordVisibility(isNewPasswordToggle: Boolean)
    {
        // Flips between visible and masked text: only an input whose type is exactly
        // visible-password text becomes masked, and any other type becomes visible.
        val input = if(isNewPasswordToggle) binding!!.newPasswordInput else binding!!.oldPasswordInput
        input.inputType = if (input.inputType == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT))
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        else
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        //set the cursor position to end of character sequence
        input.setSelection(input.length())
        // isActivated flips on every call, tracking the toggle alongside the input type.
        input.isActivated = !input.isActivated
    }

    override fun render(state: ChangePasswordState) {
        // Switching first makes the matching container visible before the form widgets are
        // updated.
        delegateAdapter.switchState(state)

        if(state is ChangePasswordState.FormData){
            val isLengthValid = state.charValid
            val isNumbersValid = state.numbersValid
            val isLettersValid = state.lettersValid

            // Submission is enabled only when the length, numbers and letters rules all pass; one
            // failing rule, such as length, disables the button and shows the error icon beside
            // that rule.
            val isFormDataValid = (isLengthValid && isNumbersValid && isLettersValid)
            binding!!.run {
                changePasswordButton.isEnabled = isFormDataValid
                val charLimitIcon = validationRules.charLimitIcon
                val lettersLimitIcon = validationRules.lettersLimitIcon
                val numbersLimitIcon = validationRules.numbersLimitIcon

                charLimitIcon.setImageDrawable(if(isLengthValid) doneIcon else errorIcon)
                lettersLimitIcon.setImageDrawable(if(isLettersValid) doneIcon else errorIcon)
                numbersLimitIcon.setImageDrawable(if(isNumbersValid) doneIcon else errorIcon)
                // When the state holds both passwords empty, the fields are cleared to match;
                // clearing fires the watchers, which write empty strings back into FormData.
                if (state.oldPassword.isEmpty() && state.newPassword.isEmpty() ) {
                    newPasswordInput.text?.clear()
                    oldPasswordInput.text?.clear()
                }
            }
        }
    }


}
