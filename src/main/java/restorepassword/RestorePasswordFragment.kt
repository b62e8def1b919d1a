/*
 * Shows a restore-password form: an email field, a send button, a scrollable content area, a
 * progress bar and a toolbar. onCreate gets a RestorePasswordPresenter through a
 * ViewModelProvider. onCreateView binds the required views or throws, and onViewCreated wires the
 * toolbar, the state renderers and the listeners. Typing copies the email into the presenter's
 * Submitting state, and the presenter is attached between onStart and onStop. The send button
 * hides the keyboard and asks the presenter's router for the captcha screen.
 */
package restorepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import app.captcha.CaptchaType
import app.captcha.ui2.FeatureFactory
import app.di.AppComponent2
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import compat.ResourceCompat
import id.ToolbarNavigationListener
import restorepassword2.RestorePasswordPresenter
import restorepassword2.RestorePasswordView
import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout
import ui.binding.ToolbarContentBinding
import ui.fragments.model.ModelFragmentFactory
import ui.util.hideKeyboard
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import views.ViewFinder
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class RestorePasswordFragment : Fragment(), RestorePasswordView, View.OnClickListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set in onCreate and scoped to this fragment, so a recreated view reattaches to the same
     * presenter and its state.
     */
    lateinit var viewModel: RestorePasswordPresenter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var binding: ToolbarContentBinding? = null
    /**
     * Created in onViewCreated, and showState needs it; the presenter is attached here only in
     * onStart, which comes after the view is set up.
     */
    lateinit var stateRenderers: ViewStateDelegate<RestorePasswordView.State>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setNavigationOnClickListener(ToolbarNavigationListener(10, this))
        binding!!.toolbar.navigationIcon?.setTintList(
            ResourceCompat.getColorStateList(requireContext(), R.color.color_on_background)
        )

        setupRenderers()
        setupView()
    }

    private fun setupRenderers() {
        // Pairs each state class with the view shown for it: Submitting with the scrollable form,
        // Loading with the progress bar.
        stateRenderers = ViewStateDelegate<RestorePasswordView.State>().apply {
            addState(RestorePasswordView.State.Submitting::class.java, binding!!.scroll)
            addState(RestorePasswordView.State.Loading::class.java, binding!!.progress)
        }
    }

    private fun setupView() {
        binding!!.actionButton.setOnClickListener(this)

        // Edits reach the presenter only while its state is Submitting; in any other state the
        // typed text is not recorded there.
        binding!!.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val email = editable.toString()
                val state = viewModel.state as? RestorePasswordView.State.Submitting
                if (state != null) {
                    // The copy keeps every other Submitting field and replaces only the email.
                    viewModel.updateState(state.copy(email = email))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the app component is not an AppComponent2.
        val component = (requireContext().getAppComponent() as AppComponent2).component
        val presenterProvider = FeatureFactory(
            component.schedulersProvider,
            component.userRepository,
            component.errorHandler,
            component.captchaResultSubjectProvider,
            SchedulerProvider.InstanceHolder.INSTANCE,
            DispatcherProvider.InstanceHolder.INSTANCE,
            1
        )
        // Maps each view model class to the provider that creates it
        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, component.burningViewModelProvider)
        mapBuilder.d(RestorePasswordPresenter::class.java, presenterProvider)
        val map = mapBuilder.b()
        viewModelFactory = ViewModelFactory(map)
        viewModel = ViewModelProvider(this, viewModelFactory)[RestorePasswordPresenter::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_restore_password, container, false)
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first view not found; if the send button exists but the email field does not, it names
        // input_email.
        var missingId = R.id.action_send
        val actionButton = ViewFinder.findChildView(view, R.id.action_send) as Button?
        if (actionButton != null) {
            missingId = R.id.input_email
            val searchInput = ViewFinder.findChildView(view, R.id.input_email) as AppCompatEditText?
            if (searchInput != null) {
                missingId = R.id.restore_password_content
                val scroll = ViewFinder.findChildView(view, R.id.restore_password_content) as NestedScrollView?
                if (scroll != null) {
                    missingId = R.id.restore_password_progress
                    val progress = ViewFinder.findChildView(view, R.id.restore_password_progress) as ProgressBar?
                    if (progress != null) {
                        missingId = R.id.restore_password_toolbar
                        val toolbar = ViewFinder.findChildView(view, R.id.restore_password_toolbar) as Toolbar?
                        if (toolbar != null) {
                            missingId = R.id.til_email
                            val emailLayout =
                                ViewFinder.findChildView(view, R.id.til_email) as ExtendedTextInputLayout?
                            if (emailLayout != null) {
                                // All six children were found; the inflated root must be a
                                // LinearLayout or this cast throws.
                                val root = view as LinearLayout
                                binding = ToolbarContentBinding(
                                    root,
                                    actionButton,
                                    searchInput,
                                    scroll,
                                    progress,
                                    toolbar,
                                    emailLayout
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.attachView(this)
    }

    override fun onStop() {
        // Detaching comes before super.onStop, so the presenter lets go of this view before the
        // fragment finishes stopping.
        viewModel.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the views because the fragment can outlive them; any binding!! use after this
        // point throws.
        binding = null
        super.onDestroyView()
    }

    override fun showMessage(message: String?, fallbackMessage: Int?) {
        // A string resource ID wins over the raw message whenever both are given; if both are
        // null, toString turns the null into the text null.
        val finalMessage: String? = fallbackMessage?.let { getString(it) } ?: message
        // Fragment.view is null before onCreateView and after onDestroyView, so no message is
        // shown then.
        view?.let {
            Snackbar.make(it, finalMessage.toString(), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Swaps the visible view through the renderers first; only a Submitting state also refreshes
     * the send button.
     */
    override fun showState(state: RestorePasswordView.State) {
        stateRenderers.switchState(state)
        when (state) {
            is RestorePasswordView.State.Submitting -> {
                // The button is enabled only when the whole email matches the platform email
                // pattern, so an empty entry or one with no at sign keeps it disabled.
                binding!!.actionButton.isEnabled =
                    Patterns.EMAIL_ADDRESS.matcher(state.email).matches()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_send -> {
                view.hideKeyboard()
                // The typed email is not passed here; the destination receives only the
                // RESTORE_PASSWORD captcha type.
                viewModel.router.navigateTo(ModelFragmentFactory(CaptchaType.RESTORE_PASSWORD))
            }
        }
    }
}
