/*
 * Shows the PIN entry screen: a keypad grid fills a four-digit field, and a PinCodePresenter built
 * in onCreate decides what to show through render, showError and the biometric methods. Launch
 * arguments give a JSON-encoded screen type, a back-navigation flag and a user flow, which
 * onViewCreated packs into the presenter params before loading data. The presenter is bound
 * between onStart and onStop, and the PIN-entered listener is set between onResume and onPause.
 * The view binding exists only from onCreateView to onDestroyView, so any binding!! use outside
 * that window throws. Biometric results come back through BiometricCallback, and activation-dialog
 * results come back through onActivityResult with request code 100.
 */
package app.pincode2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.presentation.pincode.OnFingerprintPinSubmitted
import com.evdatec.android.presentation.pincode.OnPinSubmitError
import com.evdatec.android.presentation.pincode.OnPinSubmitted
import com.evdatec.android.presentation.pincode.OnWalletLoadError
import com.evdatec.android.presentation.pincode.OnWalletLoaded
import app.pincode.PinCodePresenter
import app.pincode.PinCodePresenter.UserFlow
import app.pincode.PinCodeView
import app.pincode.PinCodeView.ScreenType
import app.pincode.PinCodeView.ViewState
import com.evdatec.android.view.loading.ui.view.LoadingView
import app.di.AppComponentImpl
import app.di.PresenterLoggerFactory
import app.di.PresenterTrackerFactory
import app.di.factory.PinCodePresenterProvider
import app.interactor.WalletResponseMapper
import app.listener.PinEnteredCallback
import app.main.MainViewModel
import app.recycler.DelegateAdapter
import app.rx.ErrorConsumers
import app.ui.util.getAppComponent
import app.ui.util.requireSimpleName
import ru.zentano.android.view.base.ui.extension.argument
import app.util.showDialog
import app.util3.Toggleable
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import app.wallet.WalletType
import io.reactivex.rxkotlin.subscribeBy
import keypad.KeypadAction
import keypad.KeypadItem
import keypad.delegate.KeypadDelegate
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ui.binding.PinCodeBinding
import ui.util.hideKeyboard

/**
 * Fragment screen for user pin verification
 */
class PinCodeFragment : Fragment(), PinCodeView, Toggleable {

    /**
     * This string is decoded with kotlinx Json in onViewCreated into a ScreenType.
     */
    private val serializedScreenType: String by argument()
    private val allowBackNavigation: Boolean by argument()
    private val userFlow: UserFlow by argument()

    /**
     * This is assigned in onCreate together with the presenter that is fetched through the same
     * factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * It comes from a ViewModelProvider scoped to this fragment, so it outlives recreation of the
     * fragment's view.
     */
    lateinit var viewModel: PinCodePresenter
    /**
     * It is created in onViewCreated, so calling startBiometricAuthentication before that would
     * hit an uninitialised lateinit.
     */
    lateinit var biometricPromptCompat: BiometricPrompt
    /**
     * The adapter lives on the fragment rather than the view, so it survives view recreation, and
     * onViewCreated adds its delegate only when none exists yet.
     */
    val pinAdapter: DelegateAdapter<KeypadItem> = DelegateAdapter()
    /**
     * This is true while a biometric prompt is open, which makes isEnabled report false.
     * BiometricCallback resets it on any error.
     */
    var isAuthenticating = false
    /**
     * It is null outside the span from onCreateView to onDestroyView.
     */
    var binding: PinCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app component is cast to its concrete type to reach the root providers that the
        // presenter provider needs.
        val component = (getAppComponent(requireContext()) as AppComponentImpl).root
        val presenterProvider = PinCodePresenterProvider(
            component.schedulersProvider,
            component.walletRepository,
            component.preferencesProvider,
            component.userStateRelayProvider,
            component.errorHandler,
            component.biometricStateRelayProvider,
            PresenterLoggerFactory.InstanceHolder.INSTANCE,
            PresenterTrackerFactory.InstanceHolder.INSTANCE,
            1
        )
        val mapBuilder = c3_2(2)
        mapBuilder.d(MainViewModel::class.java, component.mainViewModelProvider)
        mapBuilder.d(PinCodePresenter::class.java, presenterProvider)
        val factory = ViewModelFactory(mapBuilder.b())
        viewModelFactory = factory
        // ViewModelProvider returns the presenter already created for this fragment if there is
        // one, so the factory is only consulted when none exists.
        viewModel = ViewModelProvider(this, factory).get(PinCodePresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pin_code, container, false)
        // missingId is advanced just before each lookup, so a null lookup names exactly that view.
        // For example, if tv_title is absent, the message reports R.id.tv_title.
        var missingId = R.id.action_back
        val actionBack = ViewBindings.findChildViewById<ImageView>(view, R.id.action_back)
        if (actionBack != null) {
            missingId = R.id.keyboard
            val keyboard = ViewBindings.findChildViewById<RecyclerView>(view, R.id.keyboard)
            if (keyboard != null) {
                missingId = R.id.pin_entry
                val pinEntry = ViewBindings.findChildViewById<PinEntryEditText>(view, R.id.pin_entry)
                if (pinEntry != null) {
                    missingId = R.id.pin_progress
                    val pinProgress = ViewBindings.findChildViewById<LoadingView>(view, R.id.pin_progress)
                    if (pinProgress != null) {
                        missingId = R.id.tv_title
                        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                        if (tvTitle != null) {
                            missingId = R.id.tv_welcome
                            val tvWelcome = ViewBindings.findChildViewById<TextView>(view, R.id.tv_welcome)
                            if (tvWelcome != null) {
                                // The layout root must be a FrameLayout, or this cast throws.
                                val root = view as FrameLayout
                                binding = PinCodeBinding(root, actionBack, keyboard, pinEntry, pinProgress, tvTitle, tvWelcome)
                                return root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100, the one given to the activation dialog in onBiometricRequested,
        // is handled; any other code is ignored.
        when (requestCode) {
            // result of the biometric activation dialog
            100 -> if (resultCode == Activity.RESULT_OK) {
                // On OK, biometrics are marked activated in the Data state and a prompt starts at
                // once. If the state is not Data, nothing happens.
                val presenter = viewModel
                val dataState = presenter.state as? ViewState.Data
                if (dataState != null) {
                    presenter.updateState(dataState.copy(biometricActivated = true))
                    presenter.view?.startBiometricAuthentication()
                }
            } else {
                // Declining activation submits the PIN without biometrics, the same call
                // onBiometricRequested makes when biometrics are unavailable.
                val presenter = viewModel
                val lastState = presenter.state
                presenter.disposables.add(
                    presenter.submitPin(false).subscribeBy(
                        onError = OnPinSubmitError(presenter, lastState),
                        onComplete = OnPinSubmitted(presenter)
                    )
                )
            }
            else -> return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = viewModel
        // This throws if the argument is not valid JSON for ScreenType.
        val screenType = Json.decodeFromString<ScreenType>(serializedScreenType)
        presenter.params = PinCodePresenter.Params(
            screenType = screenType,
            allowUpNavigation = allowBackNavigation,
            initiator = userFlow
        )
        // The creation screen skips loadScreenData. It switches to Finished, which shows the
        // progress view, and loads the wallet instead.
        if (screenType == ScreenType.CreationType) {
            // The Finished check keeps a recreated view from starting a second wallet load while
            // the presenter keeps its state.
            if (presenter.state != ViewState.Finished) {
                presenter.updateState(ViewState.Finished)
                val walletType = WalletType.KICK_WALLET
                val interactor = presenter.walletInteractor
                // The load runs on the work scheduler and delivers on the UI scheduler. Its
                // subscription goes into viewDisposables, not disposables.
                presenter.viewDisposables.add(
                    interactor.repository.getWallet(walletType)
                        .map(WalletResponseMapper(interactor, walletType))
                        .subscribeOn(presenter.workScheduler)
                        .observeOn(presenter.uiScheduler)
                        .subscribeBy(
                            onError = OnWalletLoadError(presenter),
                            onSuccess = OnWalletLoaded(presenter)
                        )
                )
            }
        } else {
            presenter.loadScreenData()
        }
        // Without this guard, each view recreation would add another KeypadDelegate to the
        // retained adapter.
        if (pinAdapter.delegates.isEmpty()) pinAdapter += KeypadDelegate { item ->
            val pinText = binding!!.pinEntry.text?.toString().orEmpty()
            when (item) {
                is KeypadItem.DigitKey -> if (pinText.length != 4) {
                    binding!!.pinEntry.setText(StringBuilder(pinText).append(item.digit).toString())
                }
                is KeypadItem.IconKey -> when (item.action) {
                    // The fingerprint key submits with true, as the biometric success path does,
                    // but its errors go to the default consumer instead of a handler that gets the
                    // earlier state.
                    KeypadAction.FINGERPRINT -> {
                        val pinPresenter = viewModel
                        pinPresenter.disposables.add(
                            pinPresenter.submitPin(true).subscribeBy(
                                onError = ErrorConsumers.DEFAULT,
                                onComplete = OnFingerprintPinSubmitted(pinPresenter)
                            )
                        )
                    }
                    // Delete removes the last digit and does nothing on an empty field.
                    KeypadAction.DELETE -> if (pinText.isNotEmpty()) {
                        binding!!.pinEntry.setText(pinText.dropLast(1))
                    }
                    else -> Unit
                }
            }
        }
        binding!!.keyboard.adapter = pinAdapter
        binding!!.actionBack.setOnClickListener {
            // The presenter receives the current biometric availability along with the click.
            viewModel.onBackButtonClicked(isBiometricAvailable())
        }
        // Callbacks run on the main executor, so BiometricCallback can touch views and the
        // presenter directly.
        biometricPromptCompat = BiometricPrompt(this,
            ContextCompat.getMainExecutor(requireContext()),
            BiometricCallback(this))
    }

    override fun onStart() {
        super.onStart()
        // The presenter gets this view here and releases it in onStop.
        viewModel.bind(this)
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while resumed, and onPause removes it again.
        binding!!.pinEntry.setOnPinEnteredListener(PinEnteredCallback(this))
        // The system keyboard is kept hidden because digits come from the keypad grid.
        view?.hideKeyboard()
    }

    override fun onPause() {
        binding!!.pinEntry.setOnPinEnteredListener(null)
        super.onPause()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays, so any binding!! call after this throws.
        binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        viewModel.unbind(this)
        super.onStop()
    }

    override fun render(state: ViewState) {
        // The progress view shows only for Finished, and any state other than Data stops after
        // this line.
        binding!!.pinProgress.visibility = if (state == ViewState.Finished) VISIBLE else GONE
        if (state !is ViewState.Data) return
        // This when is used as an expression with no else, so every ScreenType needs a title
        // branch here.
        when (state.screenType) {
            ScreenType.VerificationType,
            ScreenType.ClearType,
            ScreenType.VerificationBeforeChangeType -> R.string.pinCode_navigation_enterPin_title
            ScreenType.CreationType -> R.string.pinCode_navigation_createPin_title
            is ScreenType.RepeatType -> R.string.pinCode_navigation_repeatPin_title
        }.also { binding!!.tvTitle.setText(it) }
        // With a first name, the welcome line reads the welcome string, a comma and the name; a
        // null name hides it. The elvis branch runs only for a null name, because run returns Unit
        // rather than null.
        state.firstName
            ?.let { name -> "${requireContext().getString(R.string.welcome)}, $name" }
            ?.run {
                binding!!.tvWelcome.text = this
                binding!!.tvWelcome.visibility = VISIBLE
            }
            ?: run { binding!!.tvWelcome.visibility = GONE }
        binding!!.actionBack.visibility = if (state.allowUpNavigation) VISIBLE else GONE
        // The keypad items are rebuilt on every Data render. The fingerprint key appears only when
        // the device supports biometrics and the state allows it.
        pinAdapter.replace(
            KeypadItem.keypadItems(
                isBiometricAvailable() && state.isFingerPrintAvailable
            )
        )
    }

    override fun showError(messageRes: Int) {
        // The snackbar is skipped when there is no view, but the input is still cleared.
        view?.let { Snackbar.make(it, getString(messageRes), Snackbar.LENGTH_SHORT).show() }
        clearPinInput()
    }

    /**
     * Setting null text empties the PIN field.
     */
    override fun clearPinInput() = binding!!.pinEntry.setText(null as CharSequence?)

    override fun startBiometricAuthentication() {
        // When biometrics are unavailable, no prompt is shown and isAuthenticating stays
        // unchanged.
        if (isBiometricAvailable()) {
            isAuthenticating = true
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.finger_print_label))
                .setNegativeButtonText(getString(R.string.cancel))
                .build()
            biometricPromptCompat.authenticate(promptInfo)
        }
    }

    override fun onBiometricRequested() {
        // If biometrics are available, a non-cancelable activation dialog targets this fragment
        // with code 100, and its result arrives in onActivityResult. Otherwise the PIN is
        // submitted at once without biometrics.
        if (isBiometricAvailable()) {
            BiometricActivationDialog().run {
                isCancelable = false
                setTargetFragment(this@PinCodeFragment, 100)
                showDialog(this, requireActivity().supportFragmentManager, BiometricActivationDialog.requireSimpleName())
            }
        } else {
            val presenter = viewModel
            val lastState = presenter.state
            presenter.disposables.add(
                presenter.submitPin(false).subscribeBy(
                    onError = OnPinSubmitError(presenter, lastState),
                    onComplete = OnPinSubmitted(presenter)
                )
            )
        }
    }

    /**
     * While a prompt is open, the screen reports disabled whatever the presenter says.
     */
    override fun isEnabled() = if (isAuthenticating) false else viewModel.isEnabled()

    /**
     * Biometrics count as available only when canAuthenticate returns BIOMETRIC_SUCCESS. Missing
     * hardware or no enrolled biometrics give other codes.
     */
    fun isBiometricAvailable() =
        BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    companion object
}
