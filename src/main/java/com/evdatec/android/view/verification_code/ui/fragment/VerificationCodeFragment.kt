/*
 * Collects a verification code from an on-screen keypad or the clipboard and hands complete, valid
 * codes to a presenter kept as a ViewModel. The presenter is attached in onStart and detached in
 * onStop, and while attached it drives the screen through setState, clearInputCode and
 * setWithdrawCode. setState switches visible views and shows errors, which the next key press
 * clears. A withdrawal code goes back to the caller through the fragment result API. Back on
 * sign-in routes to auth instead of popping.
 */
package com.evdatec.android.view.verification_code.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.evdatec.android.databinding.FragmentVerificationCodeBinding
import com.evdatec.android.presentation.verification_code.VerificationCodePresenter
import com.evdatec.android.presentation.verification_code.VerificationCodeView
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.keyboard.model.KeyBoardItem
import com.evdatec.android.view.keyboard.ui.adapter.KeyboardAdapter
import com.evdatec.android.view.verification_code.model.VerificationType
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import javax.inject.Inject

import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.navigation.ui.listener.BackButtonListener

class VerificationCodeFragment : Fragment(), VerificationCodeView, BackButtonListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentVerificationCodeBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding: FragmentVerificationCodeBinding get() = checkNotNull(_binding)

    /**
     * Created in onCreate, before any view callback reads it, and survives configuration changes
     * as a ViewModel.
     */
    private lateinit var presenter: VerificationCodePresenter
    private lateinit var viewStateDelegate: ViewStateDelegate<VerificationCodeView.State>

    private val keyBoardAdapter = DefaultDelegateAdapter<KeyBoardItem>()

    /**
     * Set by newInstance before the fragment is attached; the PIN listener and back handling read
     * it.
     */
    internal var verificationType by argument<VerificationType>()


    companion object {
        // A listener must register for WFA_CODE_REQUEST_KEY and read the code from the bundle
        // under WFA_CODE_KEY.
        const val WFA_CODE_KEY = "WFA_CODE_KEY"
        const val WFA_CODE_REQUEST_KEY = "WFA_CODE_REQUEST_KEY"

        fun newInstance(verificationType: VerificationType): Fragment {
            // Only the sign-in flow logs an analytics event, at creation time.
            if (verificationType == VerificationType.SignIn) {
                AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_ENTER_2FA)
            }
            return VerificationCodeFragment().apply {
                this.verificationType = verificationType
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider line, which reads the lateinit viewModelFactory.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory)[VerificationCodePresenter::class.java]
    }

    private fun injectComponent() {
        requireContext()
            .getAppComponent()
            .verificationCodeComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVerificationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, so the guard inside stops a recreated view from adding a
        // second delegate.
        initKeyboard()
        viewStateDelegate = ViewStateDelegate<VerificationCodeView.State>().apply {
            addState<VerificationCodeView.State.Verify>(binding.verificationDataContainer)
            // Loading shows the progress indicator together with the data container.
            addState<VerificationCodeView.State.Loading>(binding.verificationDataContainer, binding.verificationProgress)
            addState<VerificationCodeView.State.Error>(binding.verificationDataContainer)
        }

        binding.codeEntry.setOnPinEnteredListener { str ->
            val code = str.toString()
            // Fires on a full entry, but the code is sent only when the presenter accepts its
            // format.
            if (presenter.validateCodeString(code)) {
                presenter.verifyCode(code, verificationType)
            }
        }
        // Tapping the entry retries the paste.
        binding.codeEntry.setOnClickListener { pasteFromClipboard() }
        binding.keyboard.setAdapter(keyBoardAdapter)
        binding.actionBack.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        // Pairing with onStop means presenter callbacks reach this view only while it is started.
        presenter.attachView(this)
        // Runs on every start, so a code copied elsewhere fills in on return.
        pasteFromClipboard()
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView(this)
    }

    override fun onDestroyView() {
        // Drops view references once the view is gone; binding throws after this.
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: VerificationCodeView.State) {
        viewStateDelegate.switchState(state)

        if (state is VerificationCodeView.State.Error) {
            binding.codeEntry.setError(true)
            binding.tvError.text = state.message
        }
    }

    /**
     * Publishes the code to whichever fragment listens for WFA_CODE_REQUEST_KEY.
     */
    override fun setWithdrawCode(code: String) = setFragmentResult(WFA_CODE_REQUEST_KEY, bundleOf(WFA_CODE_KEY to code))
    override fun clearInputCode(codeToClear: String) {
        // Clears only when the entry still shows that exact code, so "12345" typed after a request
        // for "123456" is kept.
        if (binding.codeEntry.text.toString() == codeToClear) {
            binding.codeEntry.setText("")
        }
    }

    override fun onBackPressed(): Boolean {
        // Consumes back on sign-in by routing to auth; other types return false, leaving the
        // default back handling.
        if (verificationType == VerificationType.SignIn) {
            presenter.openAuth()
            return true
        }
        return false
    }

    private fun initKeyboard() {
        if (keyBoardAdapter.delegates.isNotEmpty()) return
        keyBoardAdapter += KeyboardAdapter { item ->
            val oldCode = binding.codeEntry.text?.toString() ?: ""
            // Any key press clears a shown error.
            binding.codeEntry.setError(false)
            binding.tvError.text = null
            when (item) {
                is KeyBoardItem.Number -> {
                    // Once the entry holds CODE_LENGTH characters, further digits are ignored.
                    if (oldCode.length == VerificationCodePresenter.CODE_LENGTH) return@KeyboardAdapter
                    val newCode = oldCode + item.value
                    binding.codeEntry.setText(newCode)
                }
                is KeyBoardItem.Action -> {
                    // Action deletes the last character and does nothing on an empty entry.
                    if (oldCode.isEmpty()) return@KeyboardAdapter
                    val newCode = oldCode.dropLast(1)
                    binding.codeEntry.setText(newCode)
                }
                else -> {}
            }
        }
        keyBoardAdapter.items = KeyBoardItem.getItems(false)
    }

    /** Pastes the clipboard text into the code entry if it is a valid code, then clears the clipboard. */
    private fun pasteFromClipboard() {
        // Posted to the entry's message queue, so it runs after the current lifecycle callback
        // returns.
        binding.codeEntry.post {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                ?.let { clipboard ->
                    if (clipboard.hasPrimaryClip()) {
                        // Only a single-item clip whose text passes validation is taken; the
                        // clipboard is then overwritten so the same code is not pasted again at
                        // the next start.
                        clipboard.primaryClip
                            ?.takeIf { it.itemCount == 1 }
                            ?.getItemAt(0)
                            ?.text
                            ?.toString()
                            ?.takeIf { presenter.validateCodeString(it) }
                            ?.let {
                                clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                                binding.codeEntry.setText(it)
                            }
                    }
                }
        }
    }
}
