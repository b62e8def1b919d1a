/*
 * Shows a screen for entering an email two-factor code, with an on-screen keypad, clipboard paste
 * and a resend action. Keypad presses edit codeEntry, a TextWatcher forwards each text change to
 * the presenter, and a completed pin is set and submitted. The presenter answers through setState,
 * which rewrites the field under the textChangingInternally guard and drives the resend controls
 * and error text. The presenter Action is carried as JSON from newInstance and decoded in onCreate
 * to build the injection component. The presenter is attached from onStart to onStop, and
 * setVerificationCode hands a code back to the caller as a fragment result.
 */
package com.evdatec.android.view.wfa_email_check_code.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentEmail2faCheckCodeBinding
import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter
import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodeView
import com.evdatec.android.view.base.extension.DateFormats
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.keyboard.model.KeyBoardItem
import com.evdatec.android.view.keyboard.ui.adapter.KeyboardAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.navigation.ui.listener.BackButtonListener

class Email2FaCheckCodeFragment :
    Fragment(),
    Email2FaCheckCodeView,
    BackButtonListener {

    /**
     * Set by inject(this) in onCreate; the viewModels lambda reads it lazily, so the presenter
     * must not be touched before injectComponent runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val presenter: Email2FaCheckCodePresenter by viewModels { viewModelFactory }
    /**
     * Created in onViewCreated; a setState call arriving before then would throw, since the
     * property is lateinit.
     */
    private lateinit var viewStateDelegate: ViewStateDelegate<Email2FaCheckCodeView.State>

    /**
     * Built with the fragment and filled once in onCreate, so it outlives view recreation and is
     * only re-attached to the new RecyclerView in onViewCreated.
     */
    private val keyBoardAdapter =
        DefaultDelegateAdapter<KeyBoardItem>()

    /**
     * Written by newInstance and decoded in injectComponent; it holds the presenter Action as JSON
     * text.
     */
    private var presenterActionSerialized: String by argument()

    private var _binding: FragmentEmail2faCheckCodeBinding? = null
    /**
     * Non-null accessor that throws if used between onDestroyView and the next onCreateView.
     */
    val binding: FragmentEmail2faCheckCodeBinding get() = _binding!!

    /**
     * True only while setState writes presenter-supplied text, so the listeners below do not send
     * that same value back to the presenter.
     */
    private var textChangingInternally: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        initKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEmail2faCheckCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            email2faSendCodeToolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            email2faSendCodeToolbar.navigationIcon?.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.color_on_background
                )
            )

            codeEntry.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!textChangingInternally) {
                        presenter.setVerificationCode(s.toString())
                    }
                }

            })
            // Sets the code before submitting, so the presenter submits exactly the entered pin.
            codeEntry.setOnPinEnteredListener {
                if (!textChangingInternally) {
                    presenter.setVerificationCode(it.toString())
                    presenter.submitVerificationCode()
                }
            }

            actionSendAgain.setOnClickListener {
                presenter.sendCodeAgain()
            }

            viewStateDelegate = ViewStateDelegate()
            // Both states keep the data and toolbar visible; Loading adds the progress view on
            // top.
            viewStateDelegate.addState<Email2FaCheckCodeView.State.Data>(
                email2faSendCodeData,
                email2faSendCodeToolbar
            )
            viewStateDelegate.addState<Email2FaCheckCodeView.State.Loading>(
                email2faSendCodeData,
                email2faSendCodeToolbar,
                email2faSendCodeProgress
            )

            keyboard.adapter = keyBoardAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)

        // A clip is read only if it holds exactly one item; a clip with several items or no text
        // yields null and nothing is tried.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val possiblyClipboardContent = clipboard?.getPrimaryClip()?.let { data ->
            if (data.getItemCount() == 1) {
                data.getItemAt(0)?.text?.toString()
            } else null
        }

        if (possiblyClipboardContent != null) {
            // Deferred with post so the attempt runs on the UI thread after the current work; the
            // clipboard is cleared with an empty plain-text clip only when the presenter accepts
            // the content as a complete code.
            binding.codeEntry.post {
                if (presenter.trySetCompleteVerificationCodeIfValid(possiblyClipboardContent)) {
                    clipboard?.setPrimaryClip(ClipData.newPlainText("", ""))
                }
            }
        }
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the view binding so the fragment holds no destroyed views; binding access after
        // this throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns true so the back press counts as handled here and the presenter decides where to
        // go.
        presenter.navigateBack()
        return true
    }

    private fun injectComponent() {
        // Json.decodeFromString throws if the stored argument is not a valid serialized Action,
        // which fails fragment creation.
        this
            .requireContext()
            .appComponent
            .email2FaComponentBuilder()
            .presenterAction(Json.decodeFromString(presenterActionSerialized))
            .build()
            .inject(this)
    }

    override fun setVerificationCode(code: String) {
        setFragmentResult("WFA_CODE_REQUEST_KEY", bundleOf("WFA_CODE_KEY" to code))
    }

    override fun setState(state: Email2FaCheckCodeView.State) {
        viewStateDelegate.switchState(state)
        when (state) {
            is Email2FaCheckCodeView.State.Data -> {
                // Writes only when the text differs, avoiding a needless reset of the field for an
                // unchanged code.
                if (state.enteredCode != binding.codeEntry.text.toString()) {
                    textChangingInternally = true
                    binding.codeEntry.setText(state.enteredCode)
                    textChangingInternally = false
                }

                val canResendCode = state.canResendCode
                // Example: Waiting with a time shows the formatted countdown and hides the button;
                // Waiting with null sets empty timer text, shows the button but keeps it disabled;
                // Available shows and enables it.
                if (canResendCode is Email2FaCheckCodeView.State.ResendCodeStatus.Waiting) {
                    binding.disabledSendAgainWaitTimer.text = canResendCode.timeUntilAvailable
                        ?.let { DateFormats.formatLongAsPositiveMinutesSecondsString(it) }
                        ?: ""
                }

                val actionSendAgainVisible = when (canResendCode) {
                    is Email2FaCheckCodeView.State.ResendCodeStatus.Available -> true
                    is Email2FaCheckCodeView.State.ResendCodeStatus.Waiting ->
                        canResendCode.timeUntilAvailable == null
                }

                binding.actionSendAgain.isEnabled =
                    canResendCode is Email2FaCheckCodeView.State.ResendCodeStatus.Available
                binding.actionSendAgain.visibility =
                    if (actionSendAgainVisible) View.VISIBLE else View.INVISIBLE
                binding.disabledSendAgainWait.visibility =
                    if (actionSendAgainVisible) View.INVISIBLE else View.VISIBLE

                // Success and no message both map to an empty string, which clears the error text;
                // a send error without its own text falls back to the network-error string.
                val message = when (val m = state.message) {
                    is Email2FaCheckCodeView.Message.SendVerificationMailSuccess -> null
                    is Email2FaCheckCodeView.Message.VerifyCodeError -> m.message
                    is Email2FaCheckCodeView.Message.SendVerificationMailError ->
                        (m.message ?: requireContext().getString(R.string.send_code_again_action_network_error))
                    is Email2FaCheckCodeView.Message.UnexpectedResponse ->
                        requireContext().getString(R.string.email_2fa_send_code_result_unknown_error)

                    is Email2FaCheckCodeView.Message.ConnectionError ->
                        requireContext().getString(R.string.email_2fa_send_code_result_connection_problem)
                    null -> null
                } ?: ""
                // Only a verification error marks the field as wrong; other messages show text
                // without it.
                binding.codeEntry.setError(
                    state.message is Email2FaCheckCodeView.Message.VerifyCodeError
                )
                binding.tvError.text = message
            }
            is Email2FaCheckCodeView.State.Loading -> {
            }
        }
    }

    private fun initKeyboard() {
        keyBoardAdapter += KeyboardAdapter {
            // Every key press first clears the error mark and text, so a stale verification error
            // disappears as soon as the user edits.
            val currentText = binding.codeEntry.getText()?.toString().orEmpty()
            binding.codeEntry.setError(false)
            binding.tvError.setText(null)
            when (it) {
                is KeyBoardItem.Action -> {
                    // Backspace on an empty field does nothing.
                    if (currentText.isEmpty()) return@KeyboardAdapter
                    binding.codeEntry.setText(currentText.dropLast(1))
                }
                is KeyBoardItem.Number -> {
                    // accepting only 6 chars
                    if (currentText.length == Email2FaCheckCodePresenter.CODE_LENGTH) return@KeyboardAdapter
                    // Example: with "12345" a digit 6 press gives "123456", and later digits are
                    // ignored; because textChangingInternally is false here, the TextWatcher
                    // forwards every keypad edit to the presenter.
                    binding.codeEntry.setText(currentText + it.value)
                }
                else -> {}
            }
        }
        // Appends the keypad items to whatever the adapter already holds instead of replacing
        // them.
        keyBoardAdapter.setItems(
            keyBoardAdapter.items + KeyBoardItem.getItems(false)
        )
    }

    companion object {
        /**
         * Stores the Action as JSON text, which injectComponent later decodes back into the same
         * type.
         */
        fun newInstance(action: Email2FaCheckCodePresenter.Action): Fragment =
            Email2FaCheckCodeFragment().apply {
                presenterActionSerialized = Json.encodeToString(action)
            }
    }
}
