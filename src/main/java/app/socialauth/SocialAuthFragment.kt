/*
 * Runs a social sign-in screen. On view creation it asks the LoginPresenter's repository for a
 * sign-in address and shows it in a WebView, and any "code=" value in a URL the page loads goes to
 * setupLoginRedirect. As a SignInView it also starts Facebook or Google login for the presenter:
 * Google results return to onActivityResult under request code 1000, and all other request codes
 * are passed to callbackManager. The view model is built in onCreate, before onViewCreated and
 * onStart use it. The binding exists only from onCreateView to onDestroyView, and showState
 * switches between the progress view and the web view.
 */
package app.socialauth

import activityresult.ActivityResultDelegate
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.auth.model.RedirectUrlType
import app.session3.SocialAuthType
import com.evdatec.android.view.loading.ui.view.LoadingView
import databinding.FragmentAuthWithSocialBinding
import ru.zentano.android.view.base.ui.extension.argument
import inject.AppComponentImpl
import app.events.ErrorHandler
import app.events.LoginPresenter
import events.LoginPresenterProvider
import app.events.NotSuccess
import app.events.RedirectHandler
import app.events.SignInView
import login.StopLossFields
import rxutil.subscribeByAndAccept
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import androidx.viewbinding.ViewBindings

class SocialAuthFragment :
    Fragment(), SignInView {

    private val redirectNameProperty = argument<RedirectUrlName>()
    private val typeProperty = argument<SocialAuthType>()

    /**
     * Used as the provider for navigateToAddressForSign and for RedirectHandler.
     */
    private var redirectName by redirectNameProperty
    /**
     * Public because FacebookLoginCallback reads it when building a redirect.
     */
    var type by typeProperty

    /**
     * Receives every activity result whose request code is not 1000, which includes the Facebook
     * login started in startFacebookLogin.
     */
    private val callbackManager = ActivityResultDelegate()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val providerName = redirectName
        val type = this.type

        // Skips a second address request while the presenter is already loading. The presenter
        // comes from ViewModelProvider and can outlive this view, for example when the view is
        // recreated.
        if (viewModel.state !is SignInView.SignInState.LoadingState) {
            viewModel.setSingInStateWithProvider(
                SignInView.SignInState.LoadingState
            )

            // Maps the screen type to the redirect URL type
            val redirectType = when (type) {
                // The when is an expression with no else, so a new SocialAuthType value needs a
                // branch here or the code will not compile.
                SocialAuthType.AUTH -> RedirectUrlType.LOGIN
                SocialAuthType.CONNECT -> RedirectUrlType.CONNECT
            }

            with(viewModel) {
                // The request runs on ioScheduler and its result arrives on mainScheduler. Errors
                // go to ErrorHandler and success goes to RedirectHandler with the same
                // providerName. The subscription is stored in the view model's disposables.
                authInteractor.repository.navigateToAddressForSign(
                    provider = providerName,
                    type = redirectType
                )
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribeByAndAccept(
                        onError = ErrorHandler(viewModel),
                        onSuccess = RedirectHandler(viewModel, providerName)
                    )
                    .also { disposables.add(it) }
            }
        }

        // binding is non-null here because onCreateView either sets it or throws.
        binding!!.actionClose.setOnClickListener {
            viewModel.navigator.popToRootScreen()
        }

        // A new delegate is created for each view creation, so it only refers to views of the
        // current binding.
        stateViews = ViewStateDelegate()

        // RedirectState and ErrorState both show the web view, and LoadingState shows
        // authProgress.
        stateViews.apply {
            addState(
                SignInView.SignInState.RedirectState::class.java,
                binding!!.webview
            )
            addState(
                SignInView.SignInState.ErrorState::class.java,
                binding!!.webview
            )
            addState(
                SignInView.SignInState.LoadingState::class.java,
                binding!!.authProgress
            )
        }

        binding!!.webview.apply {
            // JavaScript is enabled for the loaded sign-in page, which is why the method carries
            // SuppressLint.
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    if (url.contains("code=")) {
                        val code = url.split("code=").last()
                        viewModel.setupLoginRedirect(code, this@SocialAuthFragment.type)
                    }

                    // Returns the default WebViewClient answer (false), so the WebView still loads
                    // the URL after the code is taken.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    override fun showState(state: SignInView.SignInState) {
        // The view for the state's class is switched first, and ErrorState then adds a snackbar
        // and leaves the screen.
        stateViews.switchState(state)

        when (state) {
            is SignInView.SignInState.ErrorState -> {
                val errorMessage =
                    state.text
                        ?: state.textResId?.let(::getString)

                // view is null once onDestroyView has run; in that case the snackbar is skipped.
                view?.let { rootView ->
                    errorMessage?.let {
                        Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_LONG).show()
                    }
                }
                viewModel.navigator.popToRootScreen()
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentAuthWithSocialBinding? = null

    /**
     * Accessed by showState, which the presenter can only call after attachView in onStart, and
     * onStart follows onViewCreated.
     */
    lateinit var stateViews: ViewStateDelegate<SignInView.SignInState>

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the app component is not an AppComponentImpl.
        val component = (getAppComponent(requireContext()) as AppComponentImpl).component
        val presenterProvider = LoginPresenterProvider(
            component.coroutineScopeHolderProvider,
            component.authRepository,
            component.resourceProvider,
            component.resultHolderProvider,
            component.booleanStateProvider
        )
        // View model classes mapped to their providers for the factory
        val providers = c3_2(2)
        providers.d(BurningViewModel::class.java, component.burningViewModelProvider)
        providers.d(LoginPresenter::class.java, presenterProvider)
        viewModelFactory = ViewModelFactory(providers.b())
        // Scoped to this fragment, so an existing LoginPresenter is returned rather than rebuilt
        // while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LoginPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_auth_with_social, container, false)
        // Tracks the id of the first child view that could not be found
        var missingId = R.id.action_close
        // Each successful lookup advances missingId to the next view. For example, if action_close
        // and auth_progress exist but webview does not, missingId ends as R.id.webview and its
        // resource name appears in the exception.
        val actionClose = ViewBindings.findChildViewById<ImageView>(view, R.id.action_close)
        if (actionClose != null) {
            missingId = R.id.auth_progress
            val authProgress = ViewBindings.findChildViewById<LoadingView>(view, R.id.auth_progress)
            if (authProgress != null) {
                missingId = R.id.webview
                val webview = ViewBindings.findChildViewById<WebView>(view, R.id.webview)
                if (webview != null) {
                    // Assumes the layout's root view is a FrameLayout; any other root makes this
                    // cast throw.
                    val root = view as FrameLayout
                    binding = FragmentAuthWithSocialBinding(root, actionClose, authProgress, webview)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Drops view references, because the fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun startFacebookLogin() {
        // The calls run as logOut, then registerCallback, then logIn asking for "email". The
        // result is expected through callbackManager, which onActivityResult feeds with every
        // non-1000 request code.
        StopLossFields.getInstance().logOut()
        StopLossFields.getInstance().registerCallback(
            callbackManager,
            FacebookLoginCallback(fragment = this)
        )
        StopLossFields.getInstance().logIn(
            this,
            listOf("email")
        )
    }

    override fun onStart() {
        super.onStart()
        // The presenter can reach this view only between onStart and onStop.
        viewModel.attachView(this)
    }

    override fun onStop() {
        viewModel.detachView(this)
        super.onStop()
    }

    override fun showGoogleError(event: SignInView.AuthEvent.GoogleAuthError) {
        val result = event.googleAuth.result

        // No else branch is present, so every SignInFailure value must be listed here.
        val message = when (result) {
            NotSuccess.SignInFailure.CANCELLED -> getString(R.string.auth_google_result_cancelled)
            NotSuccess.SignInFailure.FAILED_INVALID_CREDENTIALS -> getString(R.string.auth_google_result_failed_invalid_credentials)
            NotSuccess.SignInFailure.FAILED_ANOTHER_SIGN_IN_IN_PROGRESS -> getString(R.string.auth_google_result_failed_another_sign_in_in_progress)
            NotSuccess.SignInFailure.FAILED_UNSPECIFIED -> getString(R.string.auth_google_result_failed_unspecified)
            NotSuccess.SignInFailure.NETWORK_ERROR -> getString(R.string.auth_google_result_network_error)
            NotSuccess.SignInFailure.SERVER_ERROR -> getString(R.string.auth_google_result_server_error)
        }

        // The snackbar is shown only while a view exists.
        view?.run { Snackbar.make(this, message, Snackbar.LENGTH_LONG).show() }
    }

    override fun startGoogleLogin(webClientId: String) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(webClientId)
            .requestEmail()
            .build()

        val client = GoogleSignIn.getClient(requireActivity(), gso)

        // Clears the previously signed-in Google account before a new sign-in starts.
        client.signOut()

        // 1000 is the request code matched in onActivityResult.
        startActivityForResult(client.signInIntent, 1000)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1000 -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when sign-in failed, and the catch below
                    // handles it.
                    val account = task.getResult(ApiException::class.java)
                    // The server auth code is present only because requestServerAuthCode was set
                    // in startGoogleLogin. A null code is reported as FAILED_UNSPECIFIED.
                    val code = account?.serverAuthCode
                    if (code != null) {
                        viewModel.setupLoginRedirect(code, type)
                    } else {
                        val presenter = viewModel
                        val failure = NotSuccess(NotSuccess.SignInFailure.FAILED_UNSPECIFIED)
                        // attachedView is null after onStop; the error is then not shown, but the
                        // screen still pops.
                        presenter.attachedView()?.showGoogleError(
                            SignInView.AuthEvent.GoogleAuthError(failure)
                        )

                        presenter.navigator.popToRootScreen()
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()

                    // Translates status codes into SignInFailure. For example, TIMEOUT or
                    // INTERRUPTED becomes NETWORK_ERROR, and any code not listed becomes
                    // FAILED_UNSPECIFIED.
                    val failure = when (e.statusCode) {
                        CommonStatusCodes.SIGN_IN_REQUIRED -> NotSuccess.SignInFailure.CANCELLED
                        CommonStatusCodes.INVALID_ACCOUNT -> NotSuccess.SignInFailure.FAILED_INVALID_CREDENTIALS
                        CommonStatusCodes.NETWORK_ERROR -> NotSuccess.SignInFailure.NETWORK_ERROR
                        CommonStatusCodes.INTERNAL_ERROR -> NotSuccess.SignInFailure.SERVER_ERROR
                        CommonStatusCodes.INTERRUPTED, CommonStatusCodes.TIMEOUT ->
                            NotSuccess.SignInFailure.NETWORK_ERROR
                        CommonStatusCodes.CANCELED -> NotSuccess.SignInFailure.CANCELLED

                        GoogleSignInStatusCodes.SIGN_IN_FAILED -> NotSuccess.SignInFailure.FAILED_UNSPECIFIED
                        GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> NotSuccess.SignInFailure.CANCELLED
                        GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> {
                            NotSuccess.SignInFailure.FAILED_ANOTHER_SIGN_IN_IN_PROGRESS
                        }

                        else -> NotSuccess.SignInFailure.FAILED_UNSPECIFIED
                    }

                    val presenter = viewModel
                    val googleAuth = NotSuccess(failure)
                    presenter.attachedView()?.showGoogleError(
                        SignInView.AuthEvent.GoogleAuthError(googleAuth)
                    )

                    presenter.navigator.popToRootScreen()
                }
            }

            else -> {
                // Passes Facebook and any other non-Google results to the delegate registered in
                // startFacebookLogin.
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object

}
