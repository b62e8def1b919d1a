/*
 * Hosts the sign-up profile form and drives it through a SignUpUpdateProfilePresenter. onCreate
 * builds that presenter from application-component services and seeds it either from profileArgs
 * or from a profile fetched in the background. showState renders each State by switching views
 * through viewEventRelay and copying FormData into the inputs. Text edits, clicks and the Facebook
 * login callback flow back as new presenter states or router navigation. binding exists only from
 * onCreateView to onDestroyView, and viewEventRelay is set in onViewCreated, so showState relies
 * on both having run.
 */
package app.signup3

import analytics.AnalyticsTracker
import analytics.EventName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import app.captcha.CaptchaType
import app.captcha.ui.CaptchaScreen
import app.di.AppComponent2
import app.screen.ScreenFactory
import app.session3.SocialProvider
import app.signup.AuthTypeHandler
import app.signup.DismissHandler
import app.signup.ErrorStateRestorer
import app.signup.HandleErrorReference
import app.signup.SignUpPresenterFactory
import app.signup.SignUpUpdateProfilePresenter
import app.signup.SignUpUpdateProfileView
import app.signup.SignUpUpdateProfileView.State
import app.signup.StateFromProfileMapper
import app.signup2.SignUpUpdateProfileInitialState
import app.ui.util.getAppComponent
import app.util3.Toggleable
import com.facebook.FacebookException
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecInputField
import com.evdatec.android.view.loading.ui.view.LoadingView
import dialog.ThemedAlertDialogBuilder
import errorhandling.ErrorHandlers
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy
import rx.subscribeBy
import social.LoginCallback
import social.callback.ActivityResultDelegate
import social.login.FacebookLoginResult
import social.login.SocialLoginManager
import ui.binding.DetailsBinding
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import androidx.viewbinding.ViewBindings
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class UpdateProfileFragment : Fragment(), SignUpUpdateProfileView,
    View.OnClickListener, Toggleable {

    companion object {

        const val INITIAL_VALUE = 0
    }

    /**
     * Holds the views from onCreateView until onDestroyView clears it; every binding!! in this
     * class throws if reached outside that window.
     */
    private var binding: DetailsBinding? = null

    /**
     * Assigned in onCreate before the ViewModelProvider lookup that needs it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SignUpUpdateProfilePresenter
    /**
     * Set in onViewCreated and used by showState, so showState must not run before the view has
     * been created.
     */
    private lateinit var viewEventRelay: ViewStateDelegate<State>

    /**
     * May be set by the caller before onCreate; onCreate falls back to the presenter's stored
     * profile and writes the result back to both, so a non-null value means a prefilled form and a
     * back action that simply exits.
     */
    var profileArgs: SignUpUpdateProfileInitialState? = null

    /**
     * Passed to SocialLoginManager together with the Facebook callback in onViewCreated.
     */
    private val callbackManager = ActivityResultDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every dependency of the presenter comes from the application component, cast to
        // AppComponent2.
        val component = (requireContext().getAppComponent() as AppComponent2).appComponent
        val factory = SignUpPresenterFactory(
            component.authService,
            component.paymentProvider,
            component.promoManager,
            component.store,
            component.themeProvider,
            component.booleanResult,
            component.getScreenResult,
            component.onCaptchaResult
        )
        // The map built here from the BurningViewModel and presenter classes backs
        // ViewModelFactory.
        val map = c3_2(2).apply {
            d(BurningViewModel::class.java, component.imageLoader)
            d(SignUpUpdateProfilePresenter::class.java, factory)
        }.b()
        viewModelFactory = ViewModelFactory(map)

        // A ViewModelProvider scoped to this fragment returns the same presenter across
        // configuration changes, which is why its profile and state are consulted below.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SignUpUpdateProfilePresenter::class.java)

        // The fragment field wins; otherwise the presenter's profile is used if it is a
        // SignUpUpdateProfileInitialState. Example: after recreation profileArgs is null, but the
        // retained presenter still holds the earlier args, so the form is rebuilt from them.
        val args = profileArgs ?: (viewModel.profile as? SignUpUpdateProfileInitialState)
        profileArgs = args
        viewModel.profile = args

        if (args != null) {
            // Null names become empty strings, which keeps the sign-up control disabled in
            // showState until both are typed.
            viewModel.setState(
                State.FormData(
                    args.email,
                    args.firstName ?: "",
                    args.lastName ?: ""
                )
            )
        } else if (viewModel.state != State.Loading) {
            // The Loading check stops a second profile fetch while a retained presenter is still
            // waiting on the first one.
            viewModel.setState(State.Loading)
            // The profile is fetched on ioScheduler and delivered on uiScheduler; errors go to
            // HandleErrorReference and the result to StateFromProfileMapper, both bound to the
            // presenter.
            val disposable = subscribeBy(
                viewModel.profileRepository.getProfile()
                    .subscribeOn(viewModel.ioScheduler)
                    .observeOn(viewModel.uiScheduler),
                HandleErrorReference(viewModel),
                StateFromProfileMapper(viewModel)
            )
            // Stored in the presenter's disposables, not in any fragment field.
            viewModel.disposables.add(disposable)
        }
    }

    override fun showState(state: State) {

        // Every state, not only FormData, goes through the delegate first.
        viewEventRelay.switchState(state)

        if (state is State.FormData) {

            val country = state.country

            // The onTextChanged listeners from onViewCreated copy name edits back into presenter
            // state, so these writes and those listeners feed each other.
            binding!!.bottomBar.setTextIfChanged(state.email)
            binding!!.shadow.setTextIfChanged(state.lastName)
            binding!!.accent.setTextIfChanged(state.firstName)

            // A null country or name leaves the country view's previous text in place.
            country?.attributes?.name?.let {
                binding!!.topBar.setTextIfChanged(it)
            }

            // Example: a country set, firstName "Ann" and lastName "" give false; once lastName is
            // also non-empty this becomes true.
            binding!!.title.isEnabled = country != null
                    && state.firstName.isNotEmpty()
                    && state.lastName.isNotEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sign_up_update_profile, container, false)
        // id of the view that is looked up, reported when it is missing
        var missingId = R.id.action_back
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before it, so the exception names the first absent view. Example: with action_back
        // present and action_sign_up absent, missingId is R.id.action_sign_up when the chain falls
        // through.
        val actionBack = ViewBindings.findChildViewById(view, R.id.action_back) as ImageView?
        if (actionBack != null) {
            missingId = R.id.action_sign_up
            val actionSignUp = ViewBindings.findChildViewById(view, R.id.action_sign_up) as Button?
            if (actionSignUp != null) {
                missingId = R.id.auth_progress
                val authProgress = ViewBindings.findChildViewById(view, R.id.auth_progress) as LoadingView?
                if (authProgress != null) {
                    missingId = R.id.data_container
                    val dataContainer = ViewBindings.findChildViewById(view, R.id.data_container) as NestedScrollView?
                    if (dataContainer != null) {
                        missingId = R.id.input_country
                        val inputCountry = ViewBindings.findChildViewById(view, R.id.input_country) as EvdatecInputField?
                        if (inputCountry != null) {
                            missingId = R.id.input_email
                            val inputEmail = ViewBindings.findChildViewById(view, R.id.input_email) as EvdatecInputField?
                            if (inputEmail != null) {
                                missingId = R.id.input_first_name
                                val inputFirstName =
                                    ViewBindings.findChildViewById(view, R.id.input_first_name) as EvdatecInputField?
                                if (inputFirstName != null) {
                                    missingId = R.id.input_last_name
                                    val inputLastName =
                                        ViewBindings.findChildViewById(view, R.id.input_last_name) as EvdatecInputField?
                                    if (inputLastName != null) {
                                        // The layout root must be a FrameLayout, or this cast
                                        // throws ClassCastException.
                                        val root = view as FrameLayout
                                        binding = DetailsBinding(
                                            root, actionBack, actionSignUp, authProgress, dataContainer,
                                            inputCountry, inputEmail, inputFirstName, inputLastName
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
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the view; onStop, which detaches the
        // presenter, runs before this in the fragment lifecycle.
        binding = null
        super.onDestroyView()
    }

    /**
     * attachView and detachView bracket the started period, which lies after onViewCreated and
     * before onDestroyView, when binding and viewEventRelay both exist.
     */
    override fun onStart() {
        super.onStart()
        viewModel.attachView(this)
    }

    override fun onStop() {
        viewModel.detachView(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FormData is registered with rightEdge alone and Loading with leftEdge and rightEdge;
        // showState passes every state to switchState.
        viewEventRelay = ViewStateDelegate<State>().also { adapter ->

            adapter.addState(State.FormData::class.java, *arrayOf<View>(binding!!.rightEdge))
            adapter.addState(State.Loading::class.java, *arrayOf<View>(binding!!.leftEdge, binding!!.rightEdge))
        }

        with(binding!!) {

            // Clicking image takes the same path as the back action in isEnabled: exit, or the
            // logout dialog.
            image.setOnClickListener { isEnabled() }
            // Edits apply only while the state is FormData; during Loading they are dropped, and
            // copy keeps the other fields.
            accent.onTextChanged { editable ->
                val text = editable.toString()
                (viewModel.currentState() as? State.FormData)?.let {
                    viewModel.setState(it.copy(firstName = text))
                }
            }
            shadow.onTextChanged { editable ->
                val text = editable.toString()
                (viewModel.currentState() as? State.FormData)?.let {
                    viewModel.setState(it.copy(lastName = text))
                }
            }
            // Both click listeners lead to onClick, which tells the views apart by id.
            title.setOnClickListener(this@UpdateProfileFragment)
            topBar.setOnClickListener(this@UpdateProfileFragment)
        }

        // Registered on each view creation, together with callbackManager.
        SocialLoginManager.getInstance().registerCallback(callbackManager, object : LoginCallback<FacebookLoginResult> {

            // Cancelling leaves the current state untouched.
            override fun onCancel() {}

            override fun onSuccess(result: FacebookLoginResult) {
                val token = result.accessToken.token
                // Sign-in starts only from FormData; the captured form goes to both handlers so
                // they still have it after Loading replaces it.
                val formData = viewModel.state as? State.FormData
                if (formData != null) {
                    viewModel.setState(State.Loading)
                    // Signs in with the Facebook access token on ioScheduler and returns on
                    // uiScheduler; ErrorStateRestorer handles errors and AuthTypeHandler the
                    // result.
                    val disposable = subscribeBy(
                        viewModel.socialAuthInteractor.api.signIn(SocialProvider.FACEBOOK, token)
                            .subscribeOn(viewModel.ioScheduler)
                            .observeOn(viewModel.uiScheduler),
                        ErrorStateRestorer(formData, viewModel),
                        AuthTypeHandler(viewModel, formData)
                    )
                    viewModel.disposables.add(disposable)
                }
            }

            override fun onError(error: FacebookException) {
                // Facebook errors go straight to the presenter without any state change here.
                viewModel.handleError(error)
            }
        })
    }

    /**
     * Ids other than the two below are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_sign_up -> with(viewModel) {
                // Tracked before branching, so it is recorded even when no action follows.
                AnalyticsTracker.track(EventName.SIGN_UP_ADDITIONAL_INFO_SIGN_UP_PRESS, null)
                // With a profile the user goes to CaptchaScreen of type SIGN_UP; without one the
                // current FormData is submitted, and nothing happens if the state is not FormData.
                if (profile != null) router.navigateTo(CaptchaScreen(CaptchaType.SIGN_UP))
                else (state as? State.FormData)?.let { submitSignUp(it) }
            }
            // ScreenFactory itself is passed as the screen.
            R.id.input_country -> viewModel.router.navigateTo(ScreenFactory)
        }
    }

    /**
     * Returns true in every case.
     */
    override fun isEnabled(): Boolean {

        // also returns profileArgs, so the dialog branch after ?: runs only when profileArgs is
        // null.
        profileArgs?.also {
            viewModel.router.exit()
        } ?: ThemedAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
            .setTitle(getString(R.string.alert_profile_logout_message))
            .apply { a.f = getString(R.string.alert_profile_logout_title) }
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.yes) { _, _ ->
                // Logs out and, once done, opens sign-in as the new root; a failed logout stays here.
                val disposable = viewModel.authService.logout(false)
                    .subscribeOn(viewModel.ioScheduler)
                    .observeOn(viewModel.uiScheduler)
                    .rxSubscribeBy(onError = ErrorHandlers.onError, onComplete = DismissHandler(viewModel))
                // Kept in the presenter's disposables like the other requests.
                viewModel.disposables.add(disposable)
            }.f()

        return true
    }

    override fun showError(message: String?, messageRes: Int?) {
        (message ?: messageRes?.let(::getString))?.let { msg ->
            view?.let { Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show() }
        }
    }
}
