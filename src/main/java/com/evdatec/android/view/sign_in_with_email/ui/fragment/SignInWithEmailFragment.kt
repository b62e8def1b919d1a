/*
 * Shows the email-and-password sign-in screen, with Google and Facebook sign-in and a password
 * visibility toggle. The fragment sends typed input and button taps to a SignInWithEmailPresenter,
 * and gets back SignInWithEmailView.State objects through setState. Injection in onCreate must run
 * before the presenter is fetched from the ViewModelProvider. Views are wired in onViewCreated,
 * and the presenter is attached only from onStart to onStop. Facebook login results come back
 * through onActivityResult into callbackManager, which calls the callback registered in
 * onViewCreated.
 */
package com.evdatec.android.view.sign_in_with_email.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentSignInWithEmailBinding
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailPresenter
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailView
import com.evdatec.android.view.base.extension.appComponent
import com.ixrevan.sns.core.common.hideKeyboard
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider

import javax.inject.Inject

import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class SignInWithEmailFragment :
    Fragment(),
    SignInWithEmailView,
    View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the !! in its getter.
     */
    private var _binding: FragmentSignInWithEmailBinding? = null
    val binding: FragmentSignInWithEmailBinding
        get() = _binding!!

    /**
     * It comes from this fragment's ViewModelProvider, so the same instance survives configuration
     * changes while the view is rebuilt.
     */
    private lateinit var presenter: SignInWithEmailPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<SignInWithEmailView.State>

    /**
     * Created with the fragment; it later routes login results to the callback registered in
     * onViewCreated.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come first: the next line reads viewModelFactory, which is lateinit and only
        // set by injection.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(SignInWithEmailPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentSignInWithEmailBinding.inflate(inflater, container, false)
            .also {
                _binding = it
            }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionBack.setOnClickListener {
            presenter.exit()
        }
        // Every edit sends the whole current email text to the presenter.
        binding.fieldEmail.doAfterTextChanged { presenter.setEmail(it.toString()) }
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // A null text is passed on as null rather than an empty string.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.setPassword(text?.toString())
            }
        })

        // These five controls share one listener; onClick tells them apart by view id.
        binding.actionSignIn.setOnClickListener(this)
        binding.actionTogglePassword.setOnClickListener(this)
        binding.actionForgotPassword.setOnClickListener(this)

        binding.authSocials.actionAuthWithGoogle.setOnClickListener(this)
        binding.authSocials.actionAuthWithFacebook.setOnClickListener(this)

        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<SignInWithEmailView.State.Data>(binding.vSignIn)
        viewStateDelegate.addState<SignInWithEmailView.State.Error>(binding.vSignIn)
        // Loading registers both the loading view and the form, while Data and Error register only
        // the form.
        viewStateDelegate.addState<SignInWithEmailView.State.Loading>(binding.vLoading, binding.vSignIn)

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Only the token string from the access token goes to the presenter.
                presenter.handleFacebookAccessCode(result.accessToken.token)
            }

            override fun onCancel() {
                // no op
            }

            override fun onError(error: FacebookException) {
                presenter.handleError(error)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The presenter can reach this view only between attach and detach, so setState is only
        // called while the fragment is started.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep destroyed views; any later binding access fails
        // fast.
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes Facebook login results on to callbackManager, which calls onSuccess, onCancel or
        // onError above.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun injectComponent() {
        requireContext()
            .appComponent
            .signInWithEmailComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_sign_in -> presenter.signInWithEmail()
            R.id.action_toggle_password -> togglePassword()
            R.id.action_auth_with_google -> presenter.signUpWithGoogle()
            R.id.action_auth_with_facebook -> {
                // Logging out first clears any earlier Facebook session, so each tap starts a
                // fresh login that asks for the "email" permission.
                LoginManager.getInstance().logOut()
                AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_SOCIAL, AnalyticsEventParam("facebook"))
                LoginManager.getInstance().logIn(this, listOf("email"))
            }
            R.id.action_forgot_password -> presenter.onForgotPasswordClicked()
        }
    }

    private fun togglePassword() {
        // Any type other than 145 switches to visible, so the first tap always reveals the
        // password.
        binding.inputPassword.inputType = if (binding.inputPassword.inputType != 128 + 16 + 1) {
            128 + 16 + 1 // text class with visible password variation, numeric value 0x91
        } else {
            128 + 1 // "textPassword" constant has a numeric value of 0x81
        }
        // Puts the cursor at the end of the text after the input type changes.
        binding.inputPassword.setSelection(binding.inputPassword.length())
        // Flips the toggle's activated look on every tap, separately from the input type chosen
        // above.
        binding.actionTogglePassword.isActivated = !binding.actionTogglePassword.isActivated
    }

    override fun setState(state: SignInWithEmailView.State) {
        // The visible views are switched before the per-state details below are filled in.
        viewStateDelegate.switchState(state)

        when (state) {
            is SignInWithEmailView.State.Data -> {
                binding.actionSignIn.isEnabled = state.isDataValid
                binding.fieldEmail.setTextIfChanged(state.email)
                // Only a non-empty invalid email gets an error. For example, an empty field with
                // isEmailValid false clears the error instead.
                if (!state.isEmailValid && state.email.isNotEmpty()) {
                    binding.fieldEmail.showError(R.string.auth_incorrect_email)
                } else {
                    binding.fieldEmail.clearError()
                }
            }
            is SignInWithEmailView.State.Loading -> {
                // The keyboard is hidden only while a view exists.
                view?.let(::hideKeyboard)
            }
            is SignInWithEmailView.State.Error -> {
                // Literal text wins over a resource id; if both are null, no message is shown.
                state.text?.let(::showMessage)
                    ?: state.textResId?.let(::getString)?.let(::showMessage)
            }
            else -> Unit
        }
    }

    private fun showMessage(message: String) {
        // Does nothing when the view is gone, since a Snackbar needs a view to attach to.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    companion object {
        fun newInstance(): Fragment =
            SignInWithEmailFragment()
    }
}
