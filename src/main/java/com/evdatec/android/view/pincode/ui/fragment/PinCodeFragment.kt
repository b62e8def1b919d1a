/*
 * Runs a four-digit PIN screen. A keyboard adapter types digits into the pin entry field or
 * deletes them, and a full entry goes to PinCodePresenter. The presenter then drives the screen
 * back through PinCodeView callbacks such as setState, showError and clearPinInput. The presenter
 * is attached only between onStart and onStop, and the PIN-entered listener exists only between
 * onResume and onPause. Fingerprint login uses a BiometricPrompt built in onViewCreated, while
 * fingerprint activation is offered through a dialog whose answer returns through onActivityResult
 * under its request code.
 */
package com.evdatec.android.view.pincode.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentPinCodeBinding
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.view.base.extension.TAG
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.keyboard.model.KeyBoardActionType
import com.evdatec.android.view.keyboard.model.KeyBoardItem
import com.evdatec.android.view.keyboard.ui.adapter.KeyboardAdapter
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.extension.hideKeyboard
import ru.zentano.android.view.base.ui.extension.showIfNotExists
import ru.zentano.android.view.navigation.ui.listener.BackButtonListener

class PinCodeFragment : Fragment(), PinCodeView, BackButtonListener {

    companion object {

        /**
         * The three values are assigned through the argument() delegated properties and are read
         * back in onViewCreated to configure the presenter.
         */
        fun newInstance(
            type: PinCodeView.PinCodeScreenType,
            allowBackNavigation: Boolean,
            userFlow: PinCodePresenter.UserFlow
        ): Fragment =
            PinCodeFragment().apply {
                // The screen type is kept as a JSON string and decoded again in onViewCreated, so
                // the encoded and decoded types must stay the same.
                serializedScreenType = Json.encodeToString(type)
                this.allowBackNavigation = allowBackNavigation
                this.userFlow = userFlow
            }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    val binding: FragmentPinCodeBinding get() = _binding!!
    private var _binding: FragmentPinCodeBinding? = null

    private lateinit var presenter: PinCodePresenter

    /**
     * Set by injectComponent, which must run before the presenter is requested from
     * ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var serializedScreenType: String by argument()
    private var allowBackNavigation: Boolean by argument()
    private var userFlow: PinCodePresenter.UserFlow by argument()

    /**
     * Request code given to the activation dialog as its target request; onActivityResult ignores
     * every other code.
     */
    private val ACTIVATE_FINGER_PRINT = 100
    /**
     * Maximum PIN length; it caps keyboard input and is the only length that reaches
     * handlePinCode.
     */
    private val CODE_LENGTH = 4

    private lateinit var biometricPrompt: BiometricPrompt

    private val keyBoardAdapter = DefaultDelegateAdapter<KeyBoardItem>()

    /**
     * Set when the biometric prompt is shown and cleared in onAuthenticationError; while set,
     * onBackPressed skips the presenter.
     */
    private var isShowFingerPrintDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection comes first because viewModelFactory is lateinit and is used on the next line.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory)[PinCodePresenter::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPinCodeBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun injectComponent() {
        requireContext()
            .getAppComponent()
            .pinCodeComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.setData(
            type = Json.decodeFromString(serializedScreenType),
            allowBackNavigation = allowBackNavigation,
            userFlow = userFlow
        )

        // The adapter is a fragment field that outlives the view, so the keyboard delegate is
        // added only once; without the check each recreated view would stack another delegate.
        if (keyBoardAdapter.delegates.isEmpty()) keyBoardAdapter += KeyboardAdapter {
            // Read fresh on every key press; null text counts as an empty PIN.
            val currentPinCode = binding.pinEntry.text?.toString() ?: ""
            when (it) {
                is KeyBoardItem.Number -> {
                    // Extra digits are dropped, e.g. with "1234" entered, pressing 5 leaves
                    // "1234".
                    if (currentPinCode.length == CODE_LENGTH) return@KeyboardAdapter

                    binding.pinEntry.setText(currentPinCode + it.value)
                }
                is KeyBoardItem.Action -> {
                    when (it.type) {
                        KeyBoardActionType.DELETE -> {
                            if (currentPinCode.isEmpty()) return@KeyboardAdapter
                            // Removes the last digit, e.g. "123" becomes "12"; delete on empty
                            // input does nothing.
                            binding.pinEntry.setText(currentPinCode.dropLast(1))
                        }
                        KeyBoardActionType.FINGERPRINT -> {
                            presenter.enableFingerPrintActivationAndShowFingerPrint()
                        }
                        else -> {
                            //ignore
                        }
                    }
                }
                else -> Unit
            }
        }
        binding.keyboard.adapter = keyBoardAdapter

        binding.actionBack.setOnClickListener {
            presenter.exit()
        }

        // Rebuilt for each view, with its callbacks routed to the presenter.
        biometricPrompt = createBiometricPrompt()
    }


    override fun onBackPressed(): Boolean {
        // While the prompt is up, this returns false without asking the presenter; otherwise the
        // presenter's answer is returned.
        return if (isShowFingerPrintDialog) {
            false
        } else {
            presenter.onBackPressed()
        }
    }

    /**
     * Lifecycle
     */
    override fun onStart() {
        super.onStart()
        // Attaching in onStart and detaching before super.onStop limits presenter callbacks to the
        // started state.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Only a PIN of exactly CODE_LENGTH characters is sent; the listener is removed in
        // onPause, so paused screens send nothing.
        binding.pinEntry.setOnPinEnteredListener {
            if (it.length == CODE_LENGTH) {
                presenter.handlePinCode(it.toString())
            }
        }

        view?.hideKeyboard()
    }

    override fun onPause() {
        binding.pinEntry.setOnPinEnteredListener(null)

        super.onPause()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * View override methods
     */
    override fun clearPinInput() {
        binding.pinEntry.setText(null)
    }

    /**
     * The snackbar appears only if the view exists, but the input is cleared either way.
     */
    override fun showError(textId: Int) {
        view?.let {
            val snackBar = Snackbar
                .make(it, getString(textId), Snackbar.LENGTH_SHORT)
            snackBar.show()
        }
        clearPinInput()
    }

    override fun showFingerPrintIfAvailable() {
        // The prompt appears only when the device reports BIOMETRIC_SUCCESS; otherwise nothing
        // happens.
        if (isFingerPrintAvailable()) {
            isShowFingerPrintDialog = true
            biometricPrompt.authenticate(createPromptInfo())
        }
    }

    override fun showFingerPrintActivation() {
        if (isFingerPrintAvailable()) {
            showDialogForActivatingFingerprint()
        } else {
            presenter.disableFingerPrintAndMoveToNextScreen()
        }
    }

    override fun setState(state: PinCodeView.State) {
        // The progress bar shows only for Loading; title, welcome text and keyboard change only
        // for Data states.
        binding.pinProgress.isVisible = state == PinCodeView.State.Loading
        if (state is PinCodeView.State.Data) {
            with(binding.tvTitle) {
                // Repeat is matched with "is" because it is a type; the other screen types are
                // single constants.
                when(state.screenType) {
                    PinCodeView.PinCodeScreenType.VERIFICATION,
                    PinCodeView.PinCodeScreenType.CLEAR,
                    PinCodeView.PinCodeScreenType.VERIFICATION_BEFORE_CHANGE-> {
                        setText(R.string.verify_pin_code_title)
                    }
                    PinCodeView.PinCodeScreenType.CREATION -> {
                        setText(R.string.create_pin_code_title)
                    }
                    is PinCodeView.PinCodeScreenType.Repeat -> {
                        setText(R.string.repeat_pin_code_title)
                    }
                }
            }
            // Shows the welcome text with the first name inserted, or hides it when firstName is
            // null.
            state.firstName?.let {
                with(binding.tvWelcome) {
                    text = requireContext().getString(R.string.pin_welcome_text, it)
                    isVisible = true
                }
            } ?:
            with(binding.tvWelcome) {
                isVisible = false
            }
            binding.actionBack.isVisible = state.allowUpNavigation
            // The fingerprint key appears only when both the device and the state allow it, and
            // the keyboard items are rebuilt on every Data state.
            keyBoardAdapter.items = KeyBoardItem.getItems(isFingerPrintAvailable() && state.isFingerPrintAvailable)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the activation dialog leads to showing the fingerprint prompt; any other
        // result, including cancel, disables fingerprint.
        if (requestCode == ACTIVATE_FINGER_PRINT) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    presenter.showFingerPrint()
                }
                else -> {
                    presenter.disableFingerPrintAndMoveToNextScreen()
                }
            }
        }
    }

    /**
     * Helper methods for finger print work
     */
    private fun isFingerPrintAvailable(): Boolean {
        val biometricManager = BiometricManager.from(requireContext())
        // Any code other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, counts
        // as unavailable.
        return when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    private fun createBiometricPrompt(): BiometricPrompt {
        // Authentication callbacks are delivered on the main thread through this executor.
        val executor = ContextCompat.getMainExecutor(requireContext())
        return BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only user cancel and the negative button notify the presenter; other errors
                    // just clear the dialog flag below.
                    when (errorCode) {
                        BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            presenter.cancelFingerPrint()
                        }
                    }
                    isShowFingerPrintDialog = false
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // A successful scan enables fingerprint and lets the presenter move to the
                    // next screen.
                    presenter.enableFingerPrintAndMoveToNextScreen()
                }

            })
    }

    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.finger_print_label))
            .setNegativeButtonText(getString(R.string.cancel))
            .setConfirmationRequired(false)
            .build()
    }

    private fun showDialogForActivatingFingerprint() {
        ActivateBiometricDialog.newInstance()
            .apply {
                // The dialog cannot be dismissed by back or outside touch, and the target fragment
                // with ACTIVATE_FINGER_PRINT routes its result to onActivityResult.
                isCancelable = false
                setTargetFragment(this@PinCodeFragment, ACTIVATE_FINGER_PRINT)
            }.showIfNotExists(requireActivity().supportFragmentManager, ActivateBiometricDialog.TAG)
    }
}
