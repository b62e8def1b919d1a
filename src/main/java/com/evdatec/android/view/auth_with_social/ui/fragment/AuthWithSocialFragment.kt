/*
 * Fragment that runs social sign-in and passes the resulting credential to
 * AuthWithSocialPresenter, which drives it through the AuthWithSocialView callbacks. The
 * credential can come from three sources: a "code=" value caught in the WebView URL, a Facebook
 * access token, or a Google server auth code. Each of them reaches presenter.handleData together
 * with the screen's type. Google failures are first turned into GoogleAuthResult values for
 * handleGoogleErrors, while Facebook cancel and error send an empty string. The presenter is
 * attached in onStart and detached in onStop, so it should call back only while the fragment is
 * started and its view exists.
 */
package com.evdatec.android.view.auth_with_social.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentAuthWithSocialBinding
import com.evdatec.android.presentation.auth_with_social.AuthWithSocialPresenter
import com.evdatec.android.presentation.auth_with_social.AuthWithSocialPresenter.GoogleAuthResult
import com.evdatec.android.presentation.auth_with_social.AuthWithSocialView
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.view.auth_with_social.data.SocialAuthType
import com.evdatec.android.view.base.extension.getAppComponent
import javax.inject.Inject
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument

class AuthWithSocialFragment : Fragment(), AuthWithSocialView {
    companion object {

        /**
         * onActivityResult compares against this code to route results. Any other request code is
         * handed to the Facebook callbackManager.
         */
        private const val RC_GOOGLE_SIGN_IN = 1000

        /**
         * Both values are written through the argument delegates declared below, so they are ready
         * when onViewCreated passes them to the presenter.
         */
        fun newInstance(redirectName: RedirectUrlName, type: SocialAuthType): Fragment =
                AuthWithSocialFragment().apply {
                    this.redirectName = redirectName
                    this.type = type
                }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Reading `binding` outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentAuthWithSocialBinding? = null
    val binding
        get() =_binding!!

    /**
     * Comes from ViewModelProvider scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    private lateinit var presenter: AuthWithSocialPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set up in onViewCreated. setState depends on this, which works because attachView in onStart
     * runs after onViewCreated.
     */
    private lateinit var viewStateDelegate: ViewStateDelegate<AuthWithSocialView.State>

    private var redirectName: RedirectUrlName by argument()
    private var type: SocialAuthType by argument()

    /**
     * One manager per fragment instance. It gets Facebook login results through onActivityResult
     * and sends them to the callback registered in authWithFb.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the next statement, which reads viewModelFactory.
        injectComponent()

        presenter = ViewModelProvider(this, viewModelFactory)
                .get(AuthWithSocialPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAuthWithSocialBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    private fun injectComponent() {
        requireContext()
                .getAppComponent()
                .authWithSocialComponentBuilder()
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the arguments again each time a view is created, for example after
        // returning from the back stack.
        presenter.setData(redirectName, type)

        binding.actionClose.setOnClickListener {
            presenter.exit()
        }

        // Data and Error both show the WebView, and Loading shows the progress indicator.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<AuthWithSocialView.State.Data>(binding.webview)
        viewStateDelegate.addState<AuthWithSocialView.State.Error>(binding.webview)
        viewStateDelegate.addState<AuthWithSocialView.State.Loading>(binding.authProgress)

        val webSettings: WebSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true

        // Watches URLs the WebView navigates to, so an authorization code returned by the
        // provider's redirect can be picked up.
        binding.webview.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Everything after the last "code=" counts as the code. For example,
                // ".../callback?code=abc" yields "abc".
                if (url.contains("code=")) {
                    val code = url.split("code=").last()
                    presenter.handleData(code, type)
                }
                // The default result is returned, so the WebView still loads the URL after the
                // code has been taken.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun setState(state: AuthWithSocialView.State) {
        viewStateDelegate.switchState(state)
        when(state) {
            is AuthWithSocialView.State.Data -> {}
            is AuthWithSocialView.State.Loading -> {}
            is AuthWithSocialView.State.Error -> {
                // Literal text wins over the resource id. If both are null, no snackbar appears,
                // but the screen still closes.
                val message = state.text?: state.textResId?.let(::getString)
                if (message != null) {
                    showMessage(message)
                }
                // Every Error state ends the screen after any message has been queued.
                presenter.exit()
            }
            else -> Unit
        }
    }

    override fun authWithFb(url: String) {
        // Clears any current Facebook session before a new login starts.
        LoginManager.getInstance().logOut()

        // The callback is registered on the shared callbackManager each time this method runs.
        LoginManager.getInstance().registerCallback(callbackManager, object :
                FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                presenter.handleData(loginResult.accessToken.token, type)
            }

            override fun onCancel() {
                // Cancel and error both send an empty string, so the presenter sees no separate
                // failure reason from Facebook.
                presenter.handleData("", type)
            }

            override fun onError(exception: FacebookException) {
                presenter.handleData("", type)
            }
        })
        // Only the "email" permission is requested. The result arrives in onActivityResult and
        // goes on to callbackManager.
        LoginManager.getInstance().logIn(this, listOf("email"))
    }

    override fun authWithGoogle(serverClientId: String) {
        // requestServerAuthCode makes the signed-in account carry a server auth code for
        // serverClientId, which handleSignInResult forwards.
        val googleSignInOptions: GoogleSignInOptions = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(serverClientId)
                .requestEmail()
                .build()

        val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)
        // Signs out of any cached Google account on this client before the sign-in intent is
        // built.
        googleSignInClient.signOut()
        val signInIntent: Intent = googleSignInClient.signInIntent
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under RC_GOOGLE_SIGN_IN.
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            // The returned task is already complete, so handleSignInResult can read it without
            // waiting.
            val completedTask: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(completedTask)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, and the catch below turns its
            // status code into a result.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            val serverAuthCode = account?.serverAuthCode
            // A missing account or missing server code is reported as FAILED_UNSPECIFIED rather
            // than sent as an empty token.
            if (serverAuthCode != null) {
                presenter.handleData(serverAuthCode, type)
            } else {
                presenter.handleGoogleErrors(
                        AuthWithSocialPresenter.GoogleAuthResult.NotSuccess(
                                AuthWithSocialPresenter.GoogleAuthResult.NotSuccess.Result.FAILED_UNSPECIFIED
                        )
                )
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            handleGoogleAuthErrorStatusCode(errorStatusCode = e.statusCode)
        }
    }

    private fun handleGoogleAuthErrorStatusCode(errorStatusCode: Int) {
        // Turns Google status codes into presenter results, with both Google-specific and common
        // codes. For example, CommonStatusCodes.TIMEOUT gives NETWORK_ERROR, and any code not
        // listed gives FAILED_UNSPECIFIED.
        val googleAuthResult =
                when (errorStatusCode) {
                    // GoogleSignInStatusCodes
                    GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS ->
                        GoogleAuthResult.NotSuccess.Result.FAILED_ANOTHER_SIGN_IN_IN_PROGRESS
                    GoogleSignInStatusCodes.SIGN_IN_FAILED ->
                        GoogleAuthResult.NotSuccess.Result.FAILED_UNSPECIFIED
                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED ->
                        GoogleAuthResult.NotSuccess.Result.CANCELLED

                    // CommonStatusCodes
                    CommonStatusCodes.SIGN_IN_REQUIRED,
                    CommonStatusCodes.CANCELED ->
                        GoogleAuthResult.NotSuccess.Result.CANCELLED
                    CommonStatusCodes.INVALID_ACCOUNT ->
                        GoogleAuthResult.NotSuccess.Result.FAILED_INVALID_CREDENTIALS
                    CommonStatusCodes.INTERRUPTED,
                    CommonStatusCodes.NETWORK_ERROR,
                    CommonStatusCodes.TIMEOUT ->
                        GoogleAuthResult.NotSuccess.Result.NETWORK_ERROR
                    CommonStatusCodes.INTERNAL_ERROR ->
                        GoogleAuthResult.NotSuccess.Result.SERVER_ERROR
                    else ->
                        GoogleAuthResult.NotSuccess.Result.FAILED_UNSPECIFIED
                }
        presenter.handleGoogleErrors(GoogleAuthResult.NotSuccess(googleAuthResult))
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to stop holding the old
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun showMessage(message: AuthWithSocialView.Message) {
        // The inner `when` covers every Result value with one string resource each, so it needs no
        // else branch. For example, NETWORK_ERROR shows auth_google_result_network_error.
        val messageText =
                when (message) {
                    is AuthWithSocialView.Message.GoogleAuthError ->
                        getString(
                                when (message.googleAuth.result) {
                                    AuthWithSocialPresenter.GoogleAuthResult.NotSuccess.Result.CANCELLED ->
                                        R.string.auth_google_result_cancelled
                                    AuthWithSocialPresenter.GoogleAuthResult.NotSuccess.Result.FAILED_INVALID_CREDENTIALS ->
                                        R.string.auth_google_result_failed_invalid_credentials
                                    AuthWithSocialPresenter.GoogleAuthResult.NotSuccess.Result.FAILED_ANOTHER_SIGN_IN_IN_PROGRESS ->
                                        R.string.auth_google_result_failed_another_sign_in_in_progress
                                    AuthWithSocialPresenter.GoogleAuthResult.NotSuccess.Result.FAILED_UNSPECIFIED ->
                                        R.string.auth_google_result_failed_unspecified
                                    AuthWithSocialPresenter.GoogleAuthResult.NotSuccess.Result.NETWORK_ERROR ->
                                        R.string.auth_google_result_network_error
                                    AuthWithSocialPresenter.GoogleAuthResult.NotSuccess.Result.SERVER_ERROR ->
                                        R.string.auth_google_result_server_error
                                }
                        )
                }
        showMessage(messageText)
    }

    private fun showMessage(message: String) {
        // When no view exists, for example after onDestroyView, the message is silently dropped.
        view?.let {
            Snackbar
                    .make(it, message, Snackbar.LENGTH_LONG)
                    .show()
        }
    }
}
