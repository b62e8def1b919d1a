/*
 * Shows a screen that asks for an email or a phone contact, chosen by the ValidationIdentifier
 * argument. On view creation it sets localized texts, shows only the matching input, hands button
 * presses to a click listener and observes sendResult, loadedData and loadError. It then loads
 * country data and the applicant in viewModelScope into loadedData. Text watchers clear field
 * errors on each edit, and the email watcher enables the button only for a matching address.
 */
package verification.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.common.ActionClickListener
import app.documents.ScreenResultListener
import app.documents.ScreenStateObserver
import app.documents.SwitchObserver
import base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evdatec.android.R
import event.Event
import kotlinx.coroutines.launch
import logging.Logger
import java.util.regex.Pattern

/**
 * Covers deprecated calls such as the untyped Bundle.get used to read the argument.
 */
@Suppress("DEPRECATION")
public class SendVerificationFragment : BaseFragment<SendVerificationViewModel>() {

    public companion object {
        /**
         * Argument key under which callers must put a ValidationIdentifierType; onViewCreated
         * reads it with a hard cast.
         */
        public const val ValidationIdentifier: String = "ValidationIdentifier"
    }

    public override fun getLayoutId(): Int = R.layout.sns_fragment_send_verification

    /**
     * Created lazily on first access and kept for the fragment's lifetime; the factory receives
     * the session holder and the fragment arguments as default state.
     */
    private val viewModel: SendVerificationViewModel by viewModels {
        SendVerificationViewModelFactory(
            this,
            getSessionHolder(),
            arguments
        )
    }
    /**
     * Gives BaseFragment the same lazily created instance that this fragment uses.
     */
    override fun provideViewModel(): SendVerificationViewModel = viewModel

    /**
     * These lookups return null before the view exists or after it is destroyed, so callers use
     * safe calls.
     */
    public fun getSendButton(): Button? = view?.findViewById(R.id.sns_send_verification_code)

    public fun getEmailInput(): TextInputEditText? = view?.findViewById(R.id.sns_email_id)

    public fun getEmailLayout(): TextInputLayout? = view?.findViewById(R.id.sns_email)

    public fun getPhoneLayout(): TextInputLayout? = view?.findViewById(R.id.sns_phone)

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView()) {
            findViewById<TextView>(R.id.sns_powered)?.run {
                text = getLocalizedText(R.string.sns_general_poweredBy)
            }

            // The argument must be present and of this type: a missing argument makes the cast
            // throw on null, and any other type throws ClassCastException.
            val validationIdentifier = arguments?.get(ValidationIdentifier) as ValidationIdentifierType
            // UNKNOWN falls to else and keeps the layout's title; the subtitle below follows the
            // same split.
            when (validationIdentifier) {
                ValidationIdentifierType.EMAIL -> {
                    findViewById<TextView>(R.id.sns_title)?.run {
                        text = getLocalizedText(R.string.sns_confirmation_contact_email_title)
                    }
                }
                ValidationIdentifierType.PHONE -> {
                    findViewById<TextView>(R.id.sns_title)?.run {
                        text = getLocalizedText(R.string.sns_confirmation_contact_phone_title)
                    }
                }
                else -> {
                    // do nothing
                }
            }

            when (validationIdentifier) {
                ValidationIdentifierType.EMAIL -> {
                    findViewById<TextView>(R.id.sns_subtitle)?.run {
                        text = getLocalizedText(R.string.sns_confirmation_contact_email_subtitle)
                    }
                }
                ValidationIdentifierType.PHONE -> {
                    findViewById<TextView>(R.id.sns_subtitle)?.run {
                        text = getLocalizedText(R.string.sns_confirmation_contact_phone_subtitle)
                    }
                }
                else -> {
                    // do nothing
                }
            }

            // Only PHONE shows the phone field and icon, and only EMAIL shows the email field, so
            // UNKNOWN hides both inputs.
            getPhoneLayout()?.run {
                visibility = if (validationIdentifier == ValidationIdentifierType.PHONE) View.VISIBLE else View.GONE
            }

            findViewById<ImageView>(R.id.sns_icon)?.run {
                visibility = if (validationIdentifier == ValidationIdentifierType.PHONE) View.VISIBLE else View.GONE
            }

            getEmailLayout()?.run {
                visibility = if (validationIdentifier == ValidationIdentifierType.EMAIL) View.VISIBLE else View.GONE
            }

            getEmailInput()?.run {
                hint = getLocalizedHint(R.string.sns_confirmation_contact_email_placeholder)
            }

            getSendButton()?.run {
                text = getLocalizedText(R.string.sns_confirmation_contact_action_send)
            }

            // Click handling goes to ActionClickListener, which receives the identifier type and
            // this fragment.
            getSendButton()?.run {
                setOnClickListener(
                    ActionClickListener(2, validationIdentifier, this@SendVerificationFragment)
                )
            }

            // Observers
            with(viewModel) {
                // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
                // destroyed and added again on the next onViewCreated.
                sendResult.observe(
                    viewLifecycleOwner,
                    ScreenResultListener(2, this@SendVerificationFragment)
                )

                loadedData.observe(
                    viewLifecycleOwner,
                    SwitchObserver(2, this@SendVerificationFragment)
                )

                // The load starts again each time the view is created; viewModelScope runs on the
                // main thread, which lets loadedData.value be set directly.
                viewModelScope.launch {
                    try {
                        // Country data loads first, then the applicant; if either throws,
                        // loadedData stays unchanged and the exception is logged and posted as an
                        // error event.
                        val application = configRepository.run()
                        loadedData.value = SendVerificationViewModel.LoadedData(loadConfigUseCase.getApplicant(null, false), application)
                    } catch (e: Exception) {
                        Logger.log(e)
                        errorEvent.postValue(Event(e))
                    }
                }

                // loadError is filled by SendEmailCoroutine when a code request fails.
                loadError.observe(
                    viewLifecycleOwner,
                    ScreenStateObserver(2, this@SendVerificationFragment)
                )
            }

            // Any edit in the phone field clears its error, so a shown message disappears once the
            // user types.
            getPhoneLayout()?.editText?.addTextChangedListener(
                object : TextWatcher {
                    public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    public override fun afterTextChanged(s: Editable?) {
                        with(this@SendVerificationFragment) {
                            getPhoneLayout()?.run {
                                error = null
                                isErrorEnabled = false
                            }
                        }
                    }
                }
            )

            getEmailLayout()?.editText?.addTextChangedListener(
                object : TextWatcher {
                    public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    public override fun afterTextChanged(s: Editable?) {
                        with(this@SendVerificationFragment) {
                            getEmailLayout()?.run {
                                error = null
                                isErrorEnabled = false
                            }
                            getSendButton()?.run {
                                isEnabled = Pattern.compile(
                                    "^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}$",
                                    Pattern.CASE_INSENSITIVE
                                ).matcher(s.toString()).matches()
                            }
                        }
                    }
                }
            )
        }
    }
}
