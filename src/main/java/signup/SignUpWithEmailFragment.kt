/*
 * Runs the email sign-up screen. onCreate builds a view model factory. onCreateView binds views by
 * hand into a SettingsBinding, and onViewCreated wires text watchers and click listeners. Each
 * edit copies the new field value into viewModel.state and calls validatePassword. render, the
 * PasswordScreen callback, switches view states, enables the submit button and shows the password
 * rule icons. The view model is bound in onStart and unbound in onStop. onClick routes clicks
 * either to screen navigation through viewModel.repository or to the password visibility toggles.
 */
package signup

import analytics.AnalyticsEventParam
import analytics.AnalyticsTracker
import analytics.EventName
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.social.SocialSignInFragmentFactory
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.providers.base.SwitchProvider
import app.session3.SocialProvider
import app.signup2.SignUpAdditionalInfoScreen
import app.signup2.SignUpUpdateProfileInitialState
import app.ui.util.getAppComponent
import app.withdraw.ui.ButtonClickListener
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.checkbox.MaterialCheckBox
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecInputField
import com.evdatec.android.view.loading.ui.view.LoadingView
import compat.ResourceCompat
import connect.LoginMode
import androidx.appcompat.content.res.AppCompatResources
import result.ActivityResultDelegate
import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout
import signup.password.PasswordScreen
import signup.password.PasswordScreen.ValidationState
import signup.password.PasswordViewModel
import ui.binding.PasswordLimitsBinding
import ui.binding.SettingsBinding
import ui.binding.SocialAuthBinding
import ui.util.ThemeAttrUtils
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import androidx.viewbinding.ViewBindings
import web.WebPageScreen

internal class SignUpWithEmailFragment() : Fragment(R.layout.fragment_sign_up_with_email),
    PasswordScreen, OnClickListener {
    // Dependencies
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PasswordViewModel

    // Adapter
    lateinit var adapter: ViewStateDelegate<ValidationState>

    // View binding
    var _binding: SettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    val binding: SettingsBinding
        get() = _binding!!

    // delegates
    private val errorIcon: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_error)
    }

    /**
     * Both icons are created on first use in render and reused afterwards.
     * LazyThreadSafetyMode.NONE skips locking, and requireContext means first use must happen
     * while the fragment is attached.
     */
    private val doneIcon: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_done)
    }

    /**
     * Receives every activity result forwarded from onActivityResult.
     */
    private val resultHandler = ActivityResultDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the app component is not an AppComponent2.
        val appGraph = (requireContext().getAppComponent() as AppComponent2).self
        val providers = SwitchProvider(
            appGraph.eventBus,
            appGraph.configProvider,
            1
        )

        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, appGraph.imageLoader)
        mapBuilder.d(PasswordViewModel::class.java, providers)
        viewModelFactory = ViewModelFactory(mapBuilder.b())
        // The provider is scoped to this fragment's ViewModelStore, so the same PasswordViewModel
        // instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[PasswordViewModel::class.java]
    }

    /**
     * Overriding onCreateView replaces the default inflation of the layout passed to the Fragment
     * constructor, so the view is inflated and bound here instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_sign_up_with_email, container, false)

        // Every listed view of the layout is required
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // requireChild throws on the first missing id, so every view below must exist in the
        // layout.
        val backAction = requireChild<ImageView>(R.id.action_back)
        val submitAction = requireChild<Button>(R.id.action_sign_up)
        val togglePassword = requireChild<ImageView>(R.id.action_toggle_password)
        val toggleRepeat = requireChild<ImageView>(R.id.action_toggle_repeat_password)
        val loading = requireChild<LoadingView>(R.id.auth_progress)
        val socialAuth = SocialAuthBinding.bind(requireChild<View>(R.id.auth_socials))
        val scroll = requireChild<NestedScrollView>(R.id.data_container)
        // The local names don't follow the ids: nameField holds field_email, emailField holds
        // input_password, and phoneField holds input_repeat_password. The rest of the class uses
        // these names.
        val nameField = requireChild<EvdatecInputField>(R.id.field_email)
        val emailField = requireChild<AppCompatEditText>(R.id.input_password)
        val phoneField = requireChild<AppCompatEditText>(R.id.input_repeat_password)
        val optionRow = PasswordLimitsBinding.bind(requireChild<View>(R.id.password_validation_rules))
        val newsCheckBox = requireChild<MaterialCheckBox>(R.id.policy_check_box)
        val agreeCheckBox = requireChild<MaterialCheckBox>(R.id.terms_check_box)
        // The result is discarded; this call only checks that the view exists.
        requireChild<ExtendedTextInputLayout>(R.id.til_password)
        requireChild<ExtendedTextInputLayout>(R.id.til_repeat_password)
        val footnote = requireChild<TextView>(R.id.tv_policy)
        val hint = requireChild<TextView>(R.id.tv_terms)

        // The root must be a FrameLayout, and the argument order must match the SettingsBinding
        // constructor.
        _binding = SettingsBinding(
            view as FrameLayout,
            backAction,
            submitAction,
            togglePassword,
            toggleRepeat,
            loading,
            socialAuth,
            scroll,
            nameField,
            emailField,
            phoneField,
            optionRow,
            newsCheckBox,
            agreeCheckBox,
            footnote,
            hint
        )

        return view
    }

    override fun onDestroyView() {
        // Clearing the binding before super makes any later access to binding throw instead of
        // touching a dead view.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unbind in onStop, so the fragment stays bound only while it is started.
        viewModel.bind(this)
    }

    override fun onStop() {
        viewModel.unbind(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize view controls
        with(binding) {
            // View states
            adapter = ViewStateDelegate<ValidationState>()
            // Registers the views tied to each state class; render later passes innerState to
            // switchState.
            adapter.addState(
                clazz = ValidationState.ValidationResult::class.java,
                views = arrayOf(scroll)
            )
            adapter.addState(
                clazz = ValidationState.EmptyState::class.java,
                views = arrayOf(scroll, loading)
            )

            // Back button
            backAction.setOnClickListener(ButtonClickListener(6, this@SignUpWithEmailFragment))

            nameField.setOnTextChangedListener { input ->
                val email = input.toString()
                viewModel.getValidation()?.let {
                    val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()

                    viewModel.state = viewModel.state.copy(
                        email = email,
                        innerState = it.copy(
                            emailValid = isEmailValid
                        )
                    )

                    viewModel.validatePassword()
                }
            }

            emailField.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Unlike the email and repeat watchers, this one stores the password regardless of
                // getValidation().
                override fun afterTextChanged(s: Editable?) {
                    val password = s.toString()
                    viewModel.state = viewModel.state.copy(password = password)
                    viewModel.validatePassword()
                }
            })

            phoneField.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // The repeat value goes into innerState, not into the top-level state, and
                    // only when getValidation() is non-null.
                    viewModel.getValidation()?.let {
                        viewModel.state = viewModel.state.copy(
                            innerState = it.copy(repeatPassword = s.toString())
                        )

                        viewModel.validatePassword()
                    }
                }
            })

            // Actions
            submitAction.setOnClickListener(this@SignUpWithEmailFragment)
            // The toggles, submit button and social buttons all route to onClick, which branches
            // on view id.
            togglePassword.setOnClickListener(this@SignUpWithEmailFragment)
            toggleRepeat.setOnClickListener(this@SignUpWithEmailFragment)

            // Social login
            socialAuth.facebookButton.setOnClickListener(this@SignUpWithEmailFragment)
            socialAuth.googleButton.setOnClickListener(this@SignUpWithEmailFragment)

            // Initialize agreement texts
            with(requireContext()) {
                // The secondary color is the default color of a color state list, and the primary
                // color comes from the theme's colorPrimary attribute.
                val secondaryTextSpan =
                    ForegroundColorSpan(
                        ResourceCompat.getColorStateList(this, R.color.color_overlay_check_box_text).defaultColor
                    )
                val primaryTextSpan =
                    ForegroundColorSpan(ThemeAttrUtils.getThemeAttrData(this, R.attr.colorPrimary))

                // Terms
                hint.text = SpannableStringBuilder().let {
                    // Spans cover adjacent ranges. If the agreement text has 20 characters, the
                    // secondary span covers [0, 20) and the primary span starts at 20 and runs to
                    // the end. SPAN_INCLUSIVE_EXCLUSIVE extends a span to text inserted at its
                    // start but not at its end.
                    val paragraphStart = it.length
                    it.append(getString(R.string.agreement))
                    it.setSpan(
                        secondaryTextSpan,
                        paragraphStart,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val linkStart = it.length
                    it.append(getString(R.string.termsAndConditions))
                    it.setSpan(
                        primaryTextSpan,
                        linkStart,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // Freezes the builder into an immutable spanned copy for the TextView.
                    SpannedString(it)
                }

                // Policy
                footnote.text = SpannableStringBuilder().let {
                    // Same layout as the terms text, with the policy title as the highlighted
                    // part.
                    val paragraphStart = it.length
                    it.append(getString(R.string.agreement))
                    it.setSpan(
                        secondaryTextSpan,
                        paragraphStart,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val linkStart = it.length
                    it.append(getString(R.string.policy))
                    it.setSpan(
                        primaryTextSpan,
                        linkStart,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    SpannedString(it)
                }

                // The whole TextView is the click target, not just the highlighted part; onClick
                // handles it as tv_terms or tv_policy.
                hint.setOnClickListener(this@SignUpWithEmailFragment)
                footnote.setOnClickListener(this@SignUpWithEmailFragment)
            }

            // Checkboxes
            agreeCheckBox.setOnCheckedChangeListener(AgreeCheckedListener(this@SignUpWithEmailFragment))
            // Both checkboxes feed submit enablement, which render reads from isChecked.
            newsCheckBox.setOnCheckedChangeListener(NewsCheckedListener(this@SignUpWithEmailFragment))
        }
    }

    override fun render(state: PasswordScreen.PasswordState) {
        // Reads the binding getter once, so the method throws at the start if the view is gone.
        val binding = binding

        // Runs before the type check, so an EmptyState still updates the visible views.
        adapter.switchState(state.innerState)

        val innerState = state.innerState
        // The rest of render needs ValidationResult fields; any other state stops here.
        if (innerState !is ValidationState.ValidationResult) return

        // valid means all three password rules pass.
        val valid = innerState.charValid && innerState.lettersValid && innerState.numbersValid
        // The checkbox states are read at render time, so the button reflects them only when
        // render runs.
        binding.submitAction.isEnabled = valid && innerState.passwordsMatch && innerState.emailValid &&
            binding.agreeCheckBox.isChecked &&
            binding.newsCheckBox.isChecked

        binding.nameField.run {
            setTextIfChanged(state.email)
            // No error is shown for an empty email, only for non-empty text that fails the
            // pattern.
            if (!innerState.emailValid && state.email.isNotEmpty()) {
                showError(binding.nameField.context.getString(R.string.field_error_email))
            } else {
                clearError()
            }
        }

        // Show proper icons
        val int = !binding.emailField.text.isNullOrEmpty()
        // This shadows the state parameter. It is true when the password is non-empty and fails a
        // rule: "abc" with charValid false shows the rules, while an empty password hides them.
        val state = !valid && int
        // Looked up through view rather than binding; a null view skips the update.
        view?.findViewById<View>(R.id.password_validation_rules)?.visibility =
            if (state) VISIBLE else GONE
        // Icons are refreshed only while the rules panel is visible.
        if (!state) return

        binding.optionRow.run {
            charLimitIcon.setImageDrawable(
                if (innerState.charValid) {
                    doneIcon
                } else {
                    errorIcon
                }
            )
            lettersLimitIcon.setImageDrawable(
                if (innerState.lettersValid) {
                    doneIcon
                } else {
                    errorIcon
                }
            )
            numbersLimitIcon.setImageDrawable(
                if (innerState.numbersValid) {
                    doneIcon
                } else {
                    errorIcon
                }
            )
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each result is passed both to super and to resultHandler.
        super.onActivityResult(requestCode, resultCode, data)

        // Delegate to result handler
        resultHandler.handleResult(requestCode, resultCode, data)
    }

    /**
     * Branches on the clicked view's id; clicks from views with other ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.action_toggle_password -> {
                // false selects the password input (emailField); true selects the repeat input.
                togglePasswordVisibility(false)
            }

            R.id.action_toggle_repeat_password -> {
                togglePasswordVisibility(true)
            }

            R.id.action_sign_up -> {
                // Submit relies on render having enabled the button. The email and password come
                // from viewModel.state, not from the fields directly.
                AnalyticsTracker.track(EventName.SIGN_UP_WITH_EMAIL_SIGN_UP_PRESS, null)

                viewModel.apply {
                    val payload = SignUpUpdateProfileInitialState(
                        email = state.email,
                        password = state.password
                    )
                    emailValid.value = false
                    viewModel.repository.navigate(SignUpAdditionalInfoScreen(payload))
                }

            }

            // Unlike the Facebook branch, this one records no analytics event before navigating.
            R.id.action_auth_with_google -> {
                val payload = SocialSignInFragmentFactory(
                    provider = SocialProvider.GOOGLE,
                    mode = LoginMode.AUTH
                )
                viewModel.repository.navigate(payload)
            }

            R.id.action_auth_with_facebook -> {
                AnalyticsTracker.track(EventName.SIGN_IN_SOCIAL, AnalyticsEventParam("facebook"))

                val payload = SocialSignInFragmentFactory(
                    provider = SocialProvider.FACEBOOK,
                    mode = LoginMode.AUTH
                )
                viewModel.repository.navigate(payload)
            }

            R.id.tv_policy -> {
                // The policy and terms pages open in a web screen, with the URL and title taken
                // from string resources.
                val url = getString(R.string.agreement_policy_url)
                val fragment = WebPageScreen(
                    titleResId = R.string.policy,
                    url = url,
                )
                viewModel.repository.navigate(fragment)
            }

            R.id.tv_terms -> {
                val url = getString(R.string.agreement_terms_url)
                val fragment = WebPageScreen(
                    titleResId = R.string.termsAndConditions,
                    url = url,
                )
                viewModel.repository.navigate(fragment)
            }
        }
    }

    /**
     * Any inputType other than exactly visible-password switches to visible, so a field starting
     * as TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD becomes visible on the first call.
     * isActivated flips on every call, keeping it in step with the toggles.
     */
    fun togglePasswordVisibility(flag: Boolean) = with(binding) {
        val current = if (flag) phoneField else emailField

        val inputType =
            if (current.inputType == (TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD
            } else {
                TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }

        current.isActivated = current.isActivated.not()
        current.inputType = inputType
        // Moves the cursor to the end of the text after the input type change.
        current.setSelection(current.length())
    }
}
