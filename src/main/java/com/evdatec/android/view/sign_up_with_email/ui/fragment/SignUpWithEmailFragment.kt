/*
 * Sign-up-with-email screen that forwards field edits, checkbox changes and taps to a presenter
 * and renders the State the presenter sends back. onCreate injects the factory before it builds
 * the presenter. onViewCreated wires the view-state delegate, the listeners and the agreement
 * texts. The presenter is attached in onStart and detached in onStop, so setState runs only while
 * the fragment is started. The binding exists only between onCreateView and onDestroyView, and
 * every handler reads the current views through it.
 */
package com.evdatec.android.view.sign_up_with_email.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.facebook.CallbackManager
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentSignUpWithEmailBinding
import com.evdatec.android.presentation.sign_up_with_email.SignUpWithEmailPresenter
import com.evdatec.android.presentation.sign_up_with_email.SignUpWithEmailView
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider

import javax.inject.Inject

import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

/**
 * Implementing View.OnClickListener lets one onClick serve several buttons, which it tells apart
 * by view id.
 */
class SignUpWithEmailFragment :
    Fragment(R.layout.fragment_sign_up_with_email),
    SignUpWithEmailView,
    View.OnClickListener {

    companion object {
        fun newInstance(): Fragment = SignUpWithEmailFragment()
    }

    /**
     * It comes from ViewModelProvider scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    private lateinit var presenter: SignUpWithEmailPresenter

    /**
     * Filled by injectComponent, which must run before it is read in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Maps each DataState subclass to the views shown for it. It is rebuilt in each onViewCreated
     * so it holds the current view instances.
     */
    private lateinit var viewStateDelegate: ViewStateDelegate<SignUpWithEmailView.DataState>

    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached. One instance
     * serves all three rule rows.
     */
    private val errorDrawable by lazy {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_error)
    }

    private val doneDrawable by lazy {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_done)
    }

    /**
     * The Facebook SDK callback manager, which receives forwarded activity results in
     * onActivityResult.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private var _binding: FragmentSignUpWithEmailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next line, which would otherwise read the uninitialized lateinit
        // factory and throw.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(SignUpWithEmailPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext().appComponent
            .signUpWithEmailComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSignUpWithEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewStateDelegate = ViewStateDelegate()
        // Data shows only the form. Loading shows the form together with the progress indicator.
        viewStateDelegate.addState<SignUpWithEmailView.DataState.Data>(binding.dataContainer)
        viewStateDelegate.addState<SignUpWithEmailView.DataState.Loading>(binding.dataContainer, binding.authProgress)

        binding.actionBack.setOnClickListener { presenter.exit() }
        // Each edit sends the full current text. Validation results come back only through
        // setState.
        binding.fieldEmail.doAfterTextChanged { presenter.setEmail(it.toString()) }
        binding.inputPassword.addTextChangedListener(
            afterTextChanged = { presenter.setPassword(it.toString()) }
        )
        binding.inputRepeatPassword.addTextChangedListener(
            afterTextChanged = { presenter.setRepeatPassword(it.toString()) }
        )
        binding.actionSignUp.setOnClickListener(this)
        binding.actionTogglePassword.setOnClickListener(this)
        binding.actionToggleRepeatPassword.setOnClickListener(this)
        binding.authSocials.actionAuthWithFacebook.setOnClickListener(this)
        binding.authSocials.actionAuthWithGoogle.setOnClickListener(this)
        setupAgreement()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        // Detaching before super.onStop means no state is pushed to a stopped fragment.
        presenter.detachView(this)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: SignUpWithEmailView.State) {
        // The visibility switch happens for every state, and only Data also updates the form
        // contents.
        viewStateDelegate.switchState(state.innerState)
        when (val data = state.innerState) {
            is SignUpWithEmailView.DataState.Data -> {
                // The password counts as valid only when all three rules pass.
                val hasValidPassword = data.charValid && data.lettersValid && data.numbersValid
                // The checkbox states are read from the views only at render time. For example,
                // with a valid email, a valid matching password and the policy box unchecked, the
                // button stays disabled.
                binding.actionSignUp.isEnabled =
                    hasValidPassword &&
                    data.isEqual &&
                    data.emailValid &&
                    binding.termsCheckBox.isChecked &&
                    binding.policyCheckBox.isChecked
                binding.fieldEmail.setTextIfChanged(state.email)
                // An empty email is invalid but shows no error, so an untouched field is not
                // flagged.
                if (!data.emailValid && state.email.isNotEmpty()) {
                    binding.fieldEmail.showError(R.string.auth_incorrect_email)
                } else {
                    binding.fieldEmail.clearError()
                }
                // Despite the name, this is true whenever the password field holds at least one
                // character.
                val passwordValid = binding.inputPassword.text?.isNotEmpty() == true
                // The rules list is shown only while the password is non-empty and failing. For
                // "abc" it is shown, for an empty field it is hidden, and for a password passing
                // every rule it is hidden.
                view?.findViewById<View>(R.id.password_validation_rules)?.isVisible =
                    passwordValid && !hasValidPassword
                // The icons are refreshed only while the list is visible. Each row shows a done
                // icon if its rule passes and an error icon otherwise.
                if (passwordValid && !hasValidPassword) {
                    with(binding.passwordValidationRules) {
                        tvCharLimit.setCompoundDrawablesWithIntrinsicBounds(
                            if (data.charValid) doneDrawable else errorDrawable,
                            null,
                            null,
                            null
                        )
                        tvLettersLimit.setCompoundDrawablesWithIntrinsicBounds(
                            if (data.lettersValid) doneDrawable else errorDrawable,
                            null,
                            null,
                            null
                        )
                        tvNumbersLimit.setCompoundDrawablesWithIntrinsicBounds(
                            if (data.numbersValid) doneDrawable else errorDrawable,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
            else ->  Unit
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the Facebook path logs an analytics event before it calls the presenter.
            R.id.action_auth_with_facebook -> {
                AnalyticsProvider.logEvent(
                    AnalyticsEventName.SIGN_IN_SOCIAL,
                    AnalyticsEventParam("facebook")
                )
                presenter.signUpWithFacebook()
            }
            R.id.action_auth_with_google -> presenter.signUpWithGoogle()
            R.id.action_sign_up -> presenter.proceedRegistration()
            R.id.action_toggle_password -> {
                togglePassword(false)
            }
            R.id.action_toggle_repeat_password -> {
                togglePassword(true)
            }
            // The title resource and the URL string from resources are passed together to the
            // presenter.
            R.id.tv_policy -> {
                val url = getString(R.string.agreement_policy_url)
                presenter.openUrl(R.string.agreement_policy, url)
            }
            R.id.tv_terms -> {
                val url = getString(R.string.agreement_terms_url)
                presenter.openUrl(R.string.agreement_terms, url)
            }
        }
    }

    private fun togglePassword(isRepeat: Boolean) {
        // The repeat flag selects which of the two password fields to toggle.
        val editText = if (isRepeat) binding.inputRepeatPassword else binding.inputPassword
        // Any type other than 0x91, including the starting one, maps to 0x91.
        val type = editText.inputType
        // Switches between visible-password and hidden-password text input types
        val newType = if (type == 0x91) 0x81 else 0x91
        // The activated flag flips on every press, separately from the computed input type.
        editText.isActivated = !editText.isActivated
        editText.inputType = newType
        // Puts the cursor after the last character, so it stays at the end after the input type
        // changes.
        editText.setSelection(editText.length())
    }

    override fun showMessage(text: String?, textResId: Int?) {
        // A resource id takes precedence over the plain text when both are given.
        val message = textResId?.let(::getString) ?: text
        // Nothing is shown when the view is already gone.
        view?.let { Snackbar.make(it, "$message", Snackbar.LENGTH_LONG).show() }
    }

    private fun setupAgreement() {
        // Only the default color of the state list is used, so the text color does not follow the
        // checkbox state.
        val grayColor = AppCompatResources.getColorStateList(
            requireContext(),
            R.color.color_overlay_check_box_text
        ).defaultColor
        val grayText = ForegroundColorSpan(grayColor)
        val primaryText =
            ForegroundColorSpan(requireContext().resolveColorAttribute(R.attr.colorPrimary))

        // Each label is a gray lead-in followed by the link text in the theme's primary color.
        binding.tvTerms.text = buildSpannedString {
            val firstTermsPart = getString(R.string.agreement_first_part)
            inSpans(grayText) { append(firstTermsPart) }
            inSpans(primaryText) { append(getString(R.string.agreement_terms)) }
        }

        binding.tvPolicy.text = buildSpannedString {
            inSpans(grayText) { append(getString(R.string.agreement_first_part)) }
            inSpans(primaryText) { append(getString(R.string.privacy_policy)) }
        }

        // Taps on either label reach onClick through the tv_terms and tv_policy branches.
        binding.tvTerms.setOnClickListener(this)
        binding.tvPolicy.setOnClickListener(this)

        // Either box change notifies the presenter. The sign-up button itself is re-evaluated only
        // when setState runs.
        binding.termsCheckBox.setOnCheckedChangeListener { _, _ -> presenter.onAgreementChanged() }
        binding.policyCheckBox.setOnCheckedChangeListener { _, _ -> presenter.onAgreementChanged() }
    }
}
