/*
 * Shows the email-and-password sign-in screen and forwards its input and clicks to a
 * SignInWithEmailPresenter, which this fragment obtains from a ViewModelProvider. Each edit of
 * either field is validated by the presenter and stored with setState, and the presenter calls
 * render with the resulting ViewState while it is attached between onStart and onStop. Google
 * sign-in is handed to the presenter's navigation events, while Facebook login runs in place
 * through StopLossFields. Its callback comes back through onActivityResult and the
 * ActivityResultDelegate, then signs in with the token on the presenter's schedulers.
 */
package signin.email2

import activityresult.ActivityResultDelegate
import analytics.AnalyticsEventParam
import analytics.AnalyticsTracker
import analytics.EventName
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.social.SocialSignInFragmentFactory
import app.zaldabex.ui.BurningViewModel
import app.depositlist.SignInWithEmailPresenterFactory
import app.di.AppComponent2
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import app.login2.StopLossFields
import app.login2.SwitchClickListener
import app.login2.TradeFields
import app.session3.SocialProvider
import app.ui.util.getAppComponent
import app.withdraw.ui.ActionClickListener
import auth.restore.RestoreFragmentItem
import com.facebook.FacebookException
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecInputField
import com.evdatec.android.view.loading.ui.view.LoadingView
import compat.ResourceCompat
import connect.LoginMode
import keyboard.KeyboardUtils
import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout
import rxutil.subscribeBy
import signin.SignInWithEmailPresenter
import signin.SignInWithEmailView
import signin.SignInWithEmailView.ViewState
import signin.SocialAuthErrorHandler
import signin.SocialAuthSuccessHandler
import sociallogin.SocialLoginCallback
import ui.binding.AuthFormBinding
import ui.binding.SocialAuthBinding
import androidx.viewbinding.ViewBindings
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class SignInWithEmailFragment : Fragment(), SignInWithEmailView, View.OnClickListener {
    /**
     * Passed to the Facebook login callback registration in onViewCreated; onActivityResult
     * forwards every result here so that callback can receive the login outcome.
     */
    val activityResultDelegate = ActivityResultDelegate()

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SignInWithEmailPresenter
    lateinit var visibilityController: ViewStateDelegate<ViewState>
    /**
     * Holds the views found in onCreateView and is cleared in onDestroyView, so code reaching it
     * through binding!! must run only while the view exists.
     */
    var binding: AuthFormBinding? = null

    /**
     * Kept only for the indefinite special-error snackbar, so onDestroyView can dismiss it when
     * the view goes away.
     */
    var snackbar: Snackbar? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // All dependencies of the presenter factory come from the application component reached
        // through the context.
        val component = (requireContext().getAppComponent() as AppComponent2).self
        val presenterProvider = SignInWithEmailPresenterFactory(
            component.eventBus,
            component.promoManager,
            component.gsonConverter,
            component.bannerProvider,
            SchedulerProvider.InstanceHolder.INSTANCE,
            DispatcherProvider.InstanceHolder.INSTANCE,
            component.configProvider,
            1
        )
        // Both view model classes and their providers are passed to mapBuilder, and its result
        // becomes the map behind ViewModelFactory.
        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, component.burningViewModelProvider)
        mapBuilder.d(SignInWithEmailPresenter::class.java, presenterProvider)
        viewModelFactory = ViewModelFactory(mapBuilder.b())

        // Going through ViewModelProvider with this fragment as owner returns the same presenter
        // instance on later onCreate calls while the fragment's view model store lives, for
        // example after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[SignInWithEmailPresenter::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sign_in_with_email, group, false)
        // Looks up every view of the layout; the id of the first missing one is reported
        var missingId = R.id.action_back
        val backButton = ViewBindings.findChildViewById(view, R.id.action_back) as ImageView?
        if (backButton != null) {
            missingId = R.id.action_forgot_password
            val forgotPasswordButton = ViewBindings.findChildViewById(view, R.id.action_forgot_password) as Button?
            if (forgotPasswordButton != null) {
                missingId = R.id.action_sign_in
                val signInButton = ViewBindings.findChildViewById(view, R.id.action_sign_in) as Button?
                if (signInButton != null) {
                    missingId = R.id.action_toggle_password
                    val togglePasswordButton =
                        ViewBindings.findChildViewById(view, R.id.action_toggle_password) as ImageView?
                    if (togglePasswordButton != null) {
                        missingId = R.id.auth_socials
                        val socialsView = ViewBindings.findChildViewById(view, R.id.auth_socials)
                        if (socialsView != null) {
                            val socialAuth = SocialAuthBinding.bind(socialsView)
                            missingId = R.id.field_email
                            val emailField = ViewBindings.findChildViewById(view, R.id.field_email) as EvdatecInputField?
                            if (emailField != null) {
                                missingId = R.id.input_password
                                val passwordField =
                                    ViewBindings.findChildViewById(view, R.id.input_password) as AppCompatEditText?
                                if (passwordField != null) {
                                    missingId = R.id.til_password
                                    // The password layout is only checked for presence; unlike the
                                    // other views it is not passed to AuthFormBinding.
                                    if (ViewBindings.findChildViewById(view, R.id.til_password) as ExtendedTextInputLayout?
                                        != null
                                    ) {
                                        missingId = R.id.v_loading
                                        val loading = ViewBindings.findChildViewById(view, R.id.v_loading) as LoadingView?
                                        if (loading != null) {
                                            missingId = R.id.v_sign_in
                                            val container =
                                                ViewBindings.findChildViewById(view, R.id.v_sign_in) as LinearLayout?
                                            if (container != null) {
                                                // The layout's root is cast to FrameLayout because
                                                // AuthFormBinding takes the root as that type.
                                                val root = view as FrameLayout
                                                binding = AuthFormBinding(
                                                    root, backButton, forgotPasswordButton, signInButton,
                                                    togglePasswordButton, socialAuth, emailField, passwordField,
                                                    loading, container
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup above returns null; missingId then holds the id of that
        // view, which is named in the exception message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        with(binding!!) {
            // This listener and ActionClickListener below receive a bare number and this fragment;
            // the number's meaning is not defined here.
            logo.setOnClickListener(SwitchClickListener(6, this@SignInWithEmailFragment))

            // Each change of the email text becomes a freshly validated state, so isDataValid and
            // isEmailValid in render always follow the latest input.
            emailField.addTextListener { text ->
                viewModel.setState(viewModel.withValidatedInput(email = text.toString()))
            }

            passwordField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                    // A null charSequence is passed on as a null password.
                    viewModel.setState(viewModel.withValidatedInput(password = charSequence?.toString()))
                }
            })

            // All three buttons share onClick below, which tells them apart only by view id.
            secondaryButton.setOnClickListener(this@SignInWithEmailFragment)
            icon.setOnClickListener(this@SignInWithEmailFragment)
            primaryButton.setOnClickListener(this@SignInWithEmailFragment)

            socialAuth.googleButton.setOnClickListener(this@SignInWithEmailFragment)
            socialAuth.facebookButton.setOnClickListener(this@SignInWithEmailFragment)
        }

        // Each ViewState class is registered with the views passed alongside it, and render hands
        // every new state to switchState. The loading state lists both the loading view and the
        // form container. SpecialErrorState is not registered here.
        visibilityController = ViewStateDelegate<ViewState>().apply {
            addState(ViewState.DataState::class.java, binding!!.container)
            addState(ViewState.ErrorState::class.java, binding!!.container)
            addState(ViewState.LoadingState::class.java, binding!!.loading, binding!!.container)
        }

        StopLossFields.Companion.getInstance().registerCallback(
            activityResultDelegate,
            object : SocialLoginCallback<TradeFields> {
                // The token is used only when the current state is a DataState. That state is
                // passed to both handlers, and a result in any other state is dropped.
                override fun onSuccess(result: TradeFields) {
                    val token = result.accessToken.token
                    val dataState = viewModel.state as? ViewState.DataState
                    if (dataState != null) {
                        viewModel.setState(ViewState.LoadingState)
                        // The sign-in request is subscribed on the background scheduler and
                        // observed on the main scheduler, so the error and success handlers run on
                        // the main thread.
                        val disposable = viewModel.socialAuthInteractor.authRepository
                            .signInWithToken(SocialProvider.FACEBOOK, token)
                            .subscribeOn(viewModel.backgroundScheduler)
                            .observeOn(viewModel.mainScheduler)
                            .subscribeBy(
                                SocialAuthErrorHandler(viewModel, dataState),
                                SocialAuthSuccessHandler(viewModel, dataState)
                            )
                        // Added to the presenter's disposables, so the subscription is tied to the
                        // presenter rather than to this view.
                        viewModel.disposables.add(disposable)
                    }
                }

                override fun onCancel() {}

                override fun onError(error: FacebookException) {
                    // A Facebook error is reported through the presenter, while a cancel (above)
                    // leaves the state unchanged.
                    viewModel.onError(error)
                }
            }
        )
    }

    override fun onDestroyView() {
        // Dropped before the superclass call; the snackbar is dismissed too because the
        // special-error one never hides by itself.
        binding = null
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Presenter rendering is bound to the started period. Since onStop detaches before
        // onDestroyView clears binding, render's binding!! is reached only while the view exists.
        viewModel.attachView(this)
    }

    override fun onStop() {
        viewModel.detachView(this)
        super.onStop()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_sign_in -> viewModel.onSignInEvent(null)
            // Forgot-password and Google sign-in only push an item onto the presenter's navigation
            // events, leaving the actual screen change to whoever consumes them.
            R.id.action_forgot_password -> viewModel.navigationEvents.accept(RestoreFragmentItem)
            R.id.action_toggle_password -> binding!!.onTogglePasswordClick()
            R.id.action_auth_with_google -> viewModel.navigationEvents.accept(
                SocialSignInFragmentFactory(SocialProvider.GOOGLE, LoginMode.AUTH)
            )
            R.id.action_auth_with_facebook -> {
                // Logging out first makes every Facebook tap start a new login instead of reusing
                // an earlier session. The tap is tracked, and then login asks for the email
                // permission with this fragment as the caller.
                StopLossFields.Companion.getInstance().logOut()
                AnalyticsTracker.track(EventName.SIGN_IN_SOCIAL, AnalyticsEventParam("facebook"))
                StopLossFields.Companion.getInstance().logIn(this, listOf("email"))
            }
        }
    }

    override fun render(viewState: ViewState) {
        // Visibility is switched before the per-state updates, so views shown for the state are
        // already visible when they are filled in.
        visibilityController.switchState(viewState)

        when (viewState) {
            is ViewState.DataState -> {
                with(binding!!) {
                    // The button is enabled exactly when the presenter marks the whole form valid.
                    secondaryButton.isEnabled = viewState.isDataValid
                    emailField.setTextIfChanged(viewState.email)

                    // An empty email shows no error even though it is invalid. For example, ""
                    // keeps the error hidden, while "ab" flagged invalid shows email_error_title.
                    if (!viewState.isEmailValid && viewState.email.isNotEmpty()) {
                        emailField.showError(emailField.context.getString(R.string.email_error_title))
                    } else {
                        emailField.hideError()
                    }
                }
            }

            is ViewState.LoadingState -> {
                // The keyboard is hidden only if the fragment still has a view.
                view?.let { KeyboardUtils.hideKeyboard(it) }
            }

            is ViewState.ErrorState -> {
                (viewState.text ?: viewState.textResId?.let { getString(it) })?.let { errorText ->
                    view?.let { Snackbar.make(it, errorText, 0).show() }
                }
            }

            is ViewState.SpecialErrorState -> {
                // Nothing is shown once binding has been cleared.
                binding?.root?.let {
                    // Title and message are joined with a newline. Duration -2 is
                    // Snackbar.LENGTH_INDEFINITE, so it stays until dismissed, which is why it is
                    // stored in the snackbar field.
                    val newSnackbar = Snackbar.make(
                        it,
                        getString(viewState.titleResId) + "\n" + getString(viewState.messageResId),
                        -2,
                    )
                    val snackbarView = newSnackbar.view
                    (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.maxLines = 5
                    snackbar = newSnackbar

                    // The message text is colored as an error and the bar tinted red, both read
                    // from resources through the current context.
                    val textColor = ResourceCompat.getColor(requireContext(), R.color.color_error)
                    (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(textColor)

                    snackbar?.let { snackbar ->
                        snackbar.view.backgroundTintList = ColorStateList.valueOf(
                            ResourceCompat.getColor(requireContext(), R.color.color_overlay_red_kyc)
                        )
                    }

                    // The snackbar carries a restore-password action handled by
                    // ActionClickListener with this fragment.
                    snackbar?.let { snackbar ->
                        snackbar.setAction(
                            snackbar.context.getText(R.string.restorePassword_title),
                            ActionClickListener(8, this)
                        )
                    }
                    snackbar?.show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must run for the Facebook login started in onClick to reach the callback registered in
        // onViewCreated.
        activityResultDelegate.handleResult(requestCode, resultCode, data)
    }

    // Switches the password field between hidden and visible input
    private fun AuthFormBinding.onTogglePasswordClick() {
        // Compares the whole inputType, so only the exact visible value (145) switches back to
        // hidden (TYPE_CLASS_TEXT 1 or TYPE_TEXT_VARIATION_PASSWORD 128 = 129). Any other value,
        // including 129, becomes visible.
        passwordField.inputType = when (passwordField.inputType) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        // Moves the cursor to the end of the text after the input type changes.
        passwordField.setSelection(passwordField.length())
        // The icon's activated flag flips on every tap, regardless of which input type was chosen
        // above.
        icon.isActivated = !icon.isActivated
    }
}
