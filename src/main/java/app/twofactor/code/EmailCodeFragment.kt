/*
 * Runs an email two-factor code screen: it builds its presenter from the app component and a
 * JSON-decoded action argument, binds the layout's views by hand, and passes typed, keypad and
 * pasted input to the presenter. The presenter is attached only between onStart and onStop, and
 * render, the VerificationContract callback, switches view groups, syncs the code field, shows a
 * resend countdown and maps errors to text. binding is non-null only from onCreateView to
 * onDestroyView, and viewStateDelegate is set in onViewCreated, so render and keypad input need a
 * live view. enterCode hands the code to a parent as a fragment result, and isEnabled either emits
 * a sign-in redirect or closes the event relay.
 */
package app.twofactor.code

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import dagger.internal.InstanceFactory
import ga0.a_2
import app.ui.util.AppComponents
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ui.binding.EmailCodeBinding
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ru.zentano.android.view.base.ui.extension.argument
import app.di.AppComponent2
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ml.Email2FaCheckCodePresenter
import ml.Email2FaCheckCodePresenterFactory
import ml.VerificationContract
import ml.VerificationContract.VerificationError
import ml.VerificationContract.VerificationState
import app.util3.Toggleable
import app.signin2.RedirectToSignIn2FaScreen
import keypad.KeypadItem
import tu.KeypadClickListener
import app.zaldabex.ui.BurningViewModel

class EmailCodeFragment : Fragment(), VerificationContract, Toggleable {

    /**
     * viewModels resolves lazily on first access, so viewModelFactory must be assigned in onCreate
     * before any use; reading viewModel earlier fails on the uninitialized lateinit factory.
     */
    private val viewModel: Email2FaCheckCodePresenter by viewModels<Email2FaCheckCodePresenter> { viewModelFactory }

    /**
     * True only while render writes the code field, so the text watcher doesn't send the presenter
     * its own value back through enterCode.
     */
    private var suppressTextWatcher = false

    /**
     * Public so KeypadActionHandler can reach codeEntry and tvError; every `!!` on it assumes the
     * view exists.
     */
    var binding: EmailCodeBinding? = null

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built once with the fragment and kept across view recreations; onViewCreated attaches it to
     * each new keyboard RecyclerView.
     */
    private val adapter = a_2<KeypadItem>(0)

    /**
     * Assigned in onViewCreated; render uses it, so a render before that point throws.
     */
    private lateinit var viewStateDelegate: ViewStateDelegate<VerificationState>

    /**
     * Fragment argument holding the presenter Action as a JSON string; a malformed value makes
     * decodeFromString throw and onCreate fail.
     */
    private var presenterActionSerialized: String by argument<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (AppComponents.get(requireContext()) as AppComponent2).appComponent
        val action = Json.decodeFromString<Email2FaCheckCodePresenter.Action>(presenterActionSerialized)
        // The decoded action is passed as a fixed instance, alongside providers taken from the app
        // component.
        val presenterFactory = Email2FaCheckCodePresenterFactory(
            InstanceFactory.create(action),
            appComponent.eventRelayProvider,
            appComponent.chartRepository,
            appComponent.sendCodeServiceProvider,
            appComponent.verifyCodeServiceProvider,
            appComponent.errorMapperProvider
        )
        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, appComponent.burningRepository)
        mapBuilder.d(Email2FaCheckCodePresenter::class.java, presenterFactory)
        viewModelFactory = ViewModelFactory(mapBuilder.b())

        // Keypad presses go through KeypadActionHandler, which edits codeEntry directly; the text
        // watcher then forwards the new text to the presenter.
        val keypadClickListener = KeypadClickListener(KeypadActionHandler(this))
        adapter.set(keypadClickListener)
        val keys = adapter.items
        // The generated keys are placed before whatever items the adapter already holds.
        adapter.submit(KeypadItem.createKeys(false) + keys)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(
            R.layout.fragment_email_2fa_check_code,
            container,
            false
        )
        // The id of the view being looked up, reported if it is missing
        var id = R.id.action_send_again
        // Each lookup sets id before searching, so when a view is missing the early return leaves
        // id naming that view and the throw after the block reports it.
        run {
            val actionSendAgain = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.code_entry
            val codeEntry = ViewBindings.findChildViewById<PinEntryEditText>(view, id) ?: return@run
            id = R.id.disabled_send_again_wait
            val disabledSendAgainWait = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.disabled_send_again_wait_timer
            val disabledSendAgainWaitTimer = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.email_2fa_send_code_data
            val email2faSendCodeData = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.email_2fa_send_code_progress
            val email2faSendCodeProgress = ViewBindings.findChildViewById<LoadingView>(view, id) ?: return@run
            id = R.id.email_2fa_send_code_toolbar
            val email2faSendCodeToolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@run
            id = R.id.keyboard
            val keyboard = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.tv_error
            val tvError = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_text
            // tv_text must be present in the layout but isn't kept in the binding.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // Assumes the layout root is a FrameLayout; any other root type fails with
            // ClassCastException.
            val root = view as FrameLayout
            binding = EmailCodeBinding(
                root,
                actionSendAgain,
                codeEntry,
                disabledSendAgainWait,
                disabledSendAgainWaitTimer,
                email2faSendCodeData,
                email2faSendCodeProgress,
                email2faSendCodeToolbar,
                keyboard,
                tvError
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view tree isn't held while the fragment outlives its view, for
        // example on the back stack.
        binding = null
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()
        // Paired with detachView in onStop, so the presenter only renders to a started fragment.
        // onViewCreated has already run, so binding and viewStateDelegate are set.
        viewModel.attachView(this)

        // The clipboard steps stop quietly at any gap: no service, no clip, not exactly one item,
        // or an item without text.
        val clipboard = (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager) ?: return
        val clip = clipboard.primaryClip ?: return
        if (clip.itemCount != 1) return
        val text = clip.getItemAt(0).text?.toString() ?: return
        // Posted to the field's queue so the paste runs after onStart returns, with the presenter
        // already attached to receive the result.
        binding!!.codeEntry.post {
            binding!!.codeEntry.paste(text, clipboard = clipboard)
        }
    }

    override fun onStop() {
        // Detached before super.onStop so no render reaches the fragment once it is stopped.
        viewModel.detachView(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation is left to the presenter instead of popping the fragment here.
        binding!!.email2faSendCodeToolbar.setNavigationOnClickListener {
            viewModel.back()
        }
        binding!!.email2faSendCodeToolbar.navigationIcon?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_on_background))

        // Forwards every edit, whether typed, from the keypad or pasted, to the presenter unless
        // render is the writer.
        binding!!.codeEntry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!suppressTextWatcher) {
                    viewModel.enterCode(editable.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // On a completed entry the full code is passed first, so the presenter has the finished
        // value when verification is requested.
        binding!!.codeEntry.setOnPinEnteredListener {
            viewModel.enterCode(it.toString())
            viewModel.verifyCode()
        }

        binding!!.actionSendAgain.setOnClickListener {
            viewModel.sendAgain()
        }

        // Registers which views belong to each state class for switchState in render; Loading
        // lists the progress view in addition to the Data views.
        viewStateDelegate = ViewStateDelegate<VerificationState>().also {
            it.addState(
                VerificationState.Data::class.java,
                binding!!.email2faSendCodeData, binding!!.email2faSendCodeToolbar
            )

            it.addState(
                VerificationState.Loading::class.java,
                binding!!.email2faSendCodeData, binding!!.email2faSendCodeToolbar, binding!!.email2faSendCodeProgress
            )
        }

        binding!!.keyboard.adapter = adapter
    }

    override fun render(state: VerificationState) {
        // Visibility is switched first; only Data then fills in field contents, Loading changes
        // nothing else.
        viewStateDelegate.switchState(state)

        when (state) {
            is VerificationState.Loading -> {

            }
            is VerificationState.Data -> {
                // Writing only on a difference avoids needless setText calls, and the flag around
                // the write keeps the watcher from echoing it.
                if (binding!!.codeEntry.text.toString() != state.enteredCode) {
                    suppressTextWatcher = true
                    binding!!.codeEntry.setText(state.enteredCode)
                    suppressTextWatcher = false
                }

                val availability = state.availability
                val textTime = if (
                    availability is VerificationState.Availability.Waiting &&
                    availability.timeUntilAvailable != null
                ) {
                    // timeUntilAvailable is in milliseconds: 125000 becomes 125 s, giving 2
                    // minutes and 5 seconds, shown as "2:05"; zero or negative values give "0:00".
                    val timeUntilResend = availability.timeUntilAvailable / 1000
                    val minutes = if (timeUntilResend > 0) timeUntilResend / 60 else 0L
                    val seconds = if (timeUntilResend > 0) timeUntilResend % 60 else 0L
                    FORMAT_TEMPLATE.format(
                        minutes,
                        seconds
                    )
                } else ""
                // The timer text changes only while Waiting; otherwise its last text stays, in a
                // row that is then hidden.
                if (availability is VerificationState.Availability.Waiting) {
                    binding!!.disabledSendAgainWaitTimer.text = textTime
                }
                // Available enables and shows the button; Waiting with a time hides the button and
                // shows the countdown row; Waiting without a time, or any other case, leaves the
                // button visible but disabled and the row hidden.
                val isWaitingTime =
                    availability is VerificationState.Availability.Waiting &&
                   availability.timeUntilAvailable != null
                val enableResend =
                    availability is VerificationState.Availability.Available
                binding!!.actionSendAgain.isEnabled = enableResend
                binding!!.actionSendAgain.isInvisible = isWaitingTime
                binding!!.disabledSendAgainWait.isInvisible = !(isWaitingTime)

                // Starts empty so tvError is cleared when the error is null or Idle.
                var textError: String? = ""
                val error = state.message
                when (error) {
                    is VerificationError.VerifyCodeError -> {
                        textError = error.message
                    }
                    is VerificationError.SendVerificationMailError -> {
                        // Falls back to the generic connection alert when the mail error has no
                        // message.
                        textError = error.message ?: requireContext().getString(R.string.connection_alert)
                    }
                    is VerificationError.UnexpectedResponse -> {
                        textError = requireContext().getString(R.string.email_2fa_send_code_result_unknown_error)
                    }
                    is VerificationError.ConnectionError -> {
                        textError = requireContext().getString(R.string.email_2fa_send_code_result_connection_problem)
                    }
                    null -> Unit
                    VerificationError.Idle -> Unit
                }
                // Only a wrong code marks the pin field itself; other errors appear just in
                // tvError.
                binding!!.codeEntry.setError(error is VerificationError.VerifyCodeError)
                binding!!.tvError.text = textError
            }
        }
    }

    /**
     * Implements the contract's enterCode by delivering the code as a fragment result under fixed
     * request and value keys, not by calling the presenter.
     */
    override fun enterCode(code: String) {
        setFragmentResult(
            "WFA_CODE_REQUEST_KEY",
            bundleOf("WFA_CODE_KEY" to code)
        )
    }

    /**
     * Toggleable callback that always returns true; for a LogIn action it emits the redirect to
     * the sign-in 2FA screen, for any other action it closes the event relay instead.
     */
    override fun isEnabled(): Boolean {
        if (viewModel.action is Email2FaCheckCodePresenter.Action.LogIn) {
            viewModel.eventRelay.emit(RedirectToSignIn2FaScreen)
        } else {
            viewModel.eventRelay.close()
        }
        return true
    }

    companion object {
        /**
         * Minutes are unpadded and seconds padded to two digits, so 65 seconds reads "1:05".
         */
        private const val FORMAT_TEMPLATE = "%d:%02d"
    }
}
