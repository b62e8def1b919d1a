/*
 * Runs the two-factor setup screen: it requests a 2FA secret through Setup2FaPresenter and lets
 * the user open or install an authenticator app, copy the code, continue to verification or log in
 * with a password. onCreate gets the fragment-scoped presenter and starts the secret request
 * unless one is already loading. onCreateView builds the binding, and onViewCreated sets up the
 * state containers, texts and click listeners. From onStart to onStop the presenter is attached as
 * the Setup2FaView and calls renderState and showError. Every click goes through onClick, which
 * dispatches on the view id.
 */
package twofa

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import app.setup2fa.ErrorHandlerRef
import app.setup2fa.ErrorStateMapper
import app.setup2fa.Setup2FaPresenter
import app.setup2fa.Setup2FaPresenterFactory
import app.setup2fa.Setup2FaView
import app.di.AppComponent2
import app.ui.util.getAppComponent
import app.ui.util.showSnackbarWithDefaults
import app.withdraw.ui.ButtonClickListener
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import compat.ResourceCompat
import app.signin.TwoFactorFragmentFactory
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout
import rx.subscribeBy
import twofactor.TwoFactorArgs
import ui.binding.ScreenLayoutBinding
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import androidx.viewbinding.ViewBindings.findChildViewById
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class Setup2faFragment : Fragment(), Setup2FaView, View.OnClickListener {

    companion object

    /**
     * Both come from the fragment arguments through the argument delegate; email feeds the otpauth
     * label and login, and status feeds AuthMode and login.
     */
    private var email: String by argument<String>()
    private var status: Boolean by argument<Boolean>()


    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! read relies on that
     * window.
     */
    private var binding: ScreenLayoutBinding? = null

    private var viewModelFactory: ViewModelProvider.Factory? = null
    private lateinit var viewModel: Setup2FaPresenter

    /**
     * Assigned in onViewCreated and read by renderState, so the presenter must not render earlier;
     * this holds because attach runs in onStart, after onViewCreated.
     */
    private lateinit var uiEventSubject: ViewStateDelegate<Setup2FaView.ViewState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = requireContext().getAppComponent() as AppComponent2
        val self = appComponent.self

        viewModelFactory = ViewModelFactory(
            c3_2(2).apply {
                d(BurningViewModel::class.java, self.imageLoader)
                d(Setup2FaPresenter::class.java, Setup2FaPresenterFactory(self.eventBus, self.promoManager, self.gsonConverter, self.bannerProvider, self.legalProvider))
            }.b()
        )

        // Scoped to this fragment, so a recreated fragment gets the same presenter with its state
        // and pending work.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(Setup2FaPresenter::class.java)
        viewModel.run {
            // Skips the fetch while an earlier one is still loading, so a fragment recreated
            // mid-request does not start a second one; any other state, finished ones included,
            // starts a new fetch.
            if (state !is Setup2FaView.ViewState.Loading) {
                setState(Setup2FaView.ViewState.Loading)
                // Requests the secret on the presenter's subscribe scheduler and delivers the
                // outcome on its observe scheduler to ErrorHandlerRef and ErrorStateMapper. The
                // subscription is kept in the presenter's disposables, not the fragment's.
                authApi.service.get2FaSecret()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribeBy(ErrorHandlerRef(this), ErrorStateMapper(this))
                    .let(disposables::add)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_setup_2fa, container, false)

        // Finds a required child view or fails with its resource name.
        fun <T : View> requireChild(id: Int): T =
            findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = ScreenLayoutBinding(
            view as ConstraintLayout,
            requireChild<Button>(R.id.action_forgot_password),
            requireChild<ImageView>(R.id.action_install_auth_app),
            requireChild<ImageView>(R.id.action_open_auth_app),
            requireChild<ImageView>(R.id.action_toggle_password),
            requireChild<Button>(R.id.action_verify),
            requireChild<Button>(R.id.action_verify_password),
            requireChild<AppCompatEditText>(R.id.input_password),
            requireChild<LinearLayout>(R.id.setup_2fa_info_container),
            requireChild<LinearLayout>(R.id.setup_2fa_password_container),
            requireChild<Toolbar>(R.id.setup_2fa_toolbar),
            requireChild<ExtendedTextInputLayout>(R.id.til_password),
            requireChild<TextView>(R.id.tv_code),
            requireChild<TextView>(R.id.tv_info_2),
            requireChild<TextView>(R.id.tv_info_3),
            requireChild<LoadingView>(R.id.wfa_progress),
        )


        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.attach(this)
    }

    override fun onStop() {
        viewModel.detach(this)
        super.onStop()
    }

    override fun showError(message: String?, messageRes: Int, action: (() -> Unit)?) {
        // A given message wins; otherwise messageRes is resolved, so it must then be a valid
        // string resource.
        val msg: String = message ?: getString(messageRes)
        (view) ?.run {
            showSnackbarWithDefaults(this, msg, R.drawable.ic_error, 8000, action, request = 40)
        }
    }

    override fun renderState(state: Setup2FaView.ViewState) {
        // Switches the visible container first. For Error the message is also written into
        // scrollView, the text that the otpauth link and the tv_code copy action read.
        uiEventSubject.switchState(state)

        when (state) {
            is Setup2FaView.ViewState.Error -> {
                binding!!.scrollView.text = state.message
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        // Each view registered in onViewCreated shares this listener, so the branch is chosen only
        // by view id.
        when (v.id) {
            R.id.action_open_auth_app -> try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("otpauth://totp/whatever:$email?secret=" + binding!!.scrollView.text + "&issuer=whatever")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                openAuthAppStore()
            }

            R.id.action_install_auth_app -> openAuthAppStore()

            R.id.action_verify -> {
                // Emits on the presenter's router a TwoFactorFragmentFactory built from
                // AuthMode(status).
                viewModel.router.onNext(TwoFactorArgs.AuthMode(status).run {
                    TwoFactorFragmentFactory(this)
                })
            }

            R.id.action_verify_password -> {
                val password = (binding!!.detailView as AppCompatEditText).text

                // Sends the password as a String along with the email and status; the last
                // argument is null.
                viewModel.login(email, password.toString(), status, null)
            }

            R.id.action_toggle_password -> {
                binding!!.detailView.run {
                    // Both values keep TYPE_CLASS_TEXT, so the field stays a text field; this
                    // equality matches only what the else branch set.
                    inputType = if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    } else {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                    // Moves the cursor to the end of the text after the input type change.
                    setSelection(length())
                }
                // Flips the toggle's activated flag on each tap, so its look changes with each
                // switch between hidden and shown.
                binding!!.passwordToggle.apply { isActivated = !isActivated }
            }

            R.id.action_forgot_password -> {}

            R.id.tv_code -> {
                // The code is also used as the clip label.
                val code = binding!!.scrollView.text.toString()
                requireContext().let {
                    ResourceCompat.getSystemService<ClipboardManager>(it, ClipboardManager::class.java).run {
                        // If no clipboard manager is returned the copy is skipped, but the toast
                        // below still shows.
                        this?.setPrimaryClip(ClipData.newPlainText(code, code))
                        Toast.makeText(it, R.string.copied, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.toolbarOrChart.setNavigationOnClickListener(ButtonClickListener(7, this))

        // Ties each ViewState class to its container; renderState hands each state here to switch
        // which container is shown.
        uiEventSubject = ViewStateDelegate<Setup2FaView.ViewState>().apply {
            addState(Setup2FaView.ViewState.Error::class.java, binding!!.contentFrame)
            addState(Setup2FaView.ViewState.Success::class.java, binding!!.rightContainer)
            addState(Setup2FaView.ViewState.Loading::class.java, binding!!.loadingView)
        }

        with(binding!!) {
            // Both texts are formatted from string resources, with the app name and the
            // instruction key filled into the templates.
            recyclerView.text = getString(R.string.twof_setup_app_install, getText(R.string.twof_setup_app_name))
            searchView.text = getString(R.string.twof_setup_instruction, getText(R.string.twof_setup_app_name), getText(R.string.twof_setup_instruction_key))

            // All seven views route to this fragment's onClick.
            primaryAction.setOnClickListener(this@Setup2faFragment)
            secondaryAction.setOnClickListener(this@Setup2faFragment)
            titleView.setOnClickListener(this@Setup2faFragment)
            quaternaryAction.setOnClickListener(this@Setup2faFragment)
            passwordToggle.setOnClickListener(this@Setup2faFragment)
            tertiaryAction.setOnClickListener(this@Setup2faFragment)
            scrollView.setOnClickListener(this@Setup2faFragment)

            detailView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // The button is enabled only while the password field holds at least one
                    // character.
                    quaternaryAction.isEnabled = !p0.isNullOrEmpty()
                }
            })

            // Sets the starting value, since the watcher reacts only to later edits.
            quaternaryAction.isEnabled = !detailView.text.isNullOrEmpty()
        }
    }

    /**
     * Tries the market URI first and falls back to the web listing when no app handles it. The
     * fallback start is not wrapped, so an ActivityNotFoundException from it reaches the caller.
     */
    private fun openAuthAppStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.apps.authenticator2")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2")
                )
            )
        }
    }
}
