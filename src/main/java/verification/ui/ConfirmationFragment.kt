/*
 * Builds its view in code: a code input and a button. A click reads the typed code and the id of
 * the StatusResponse found under "RESULT", then runs CheckCodeCoroutine with them in the view
 * model's scope. The view model is built with CheckCodeUseCase and RequestCodeUseCase over the
 * hosting activity's session holder. A checkCodeResult emission pops this fragment off the
 * parent's back stack, and checkCodeError events go to an EventObserver.
 */
package verification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.facescan.observers.EventObserver
import app.passport.CheckCodeUseCase
import app.passport.RequestCodeUseCase
import app.status.StatusResponse
import com.evdatec.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import provider.SessionHolderProvider

/**
 * The code confirmation of an applicant's e-mail or phone: the code sent for the confirmation of
 * the "RESULT" argument is typed and checked with the verification server.
 */
class ConfirmationFragment : Fragment() {

    val viewModel: CheckCodeViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The host activity must implement SessionHolderProvider, or this cast throws when
                // the view model is first created.
                val holder = (requireActivity() as SessionHolderProvider).sessionHolder
                return CheckCodeViewModel(CheckCodeUseCase(holder), RequestCodeUseCase(holder)) as T
            }
        }
    }

    /** The wait after a code is sent again; the resend click starts it. */
    @JvmField val timer: Lazy<CountdownTimer> = lazy { CountdownTimer() }

    private var codeInputLayout: TextInputLayout? = null

    fun getCodeInputLayout(): TextInputLayout? = codeInputLayout

    fun getCodeInput(): TextView? = codeInputLayout?.editText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Adding the TextInputEditText makes it the layout's editText, which is what getCodeInput
        // returns.
        codeInputLayout = TextInputLayout(context).apply { addView(TextInputEditText(context)) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(codeInputLayout)
            addView(Button(context).apply {
                id = R.id.sns_primary_button
                text = getString(R.string.sns_confirmation_contact_action_send)
                setOnClickListener { check() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no "RESULT" entry, lastVerification stays null and check then sends
        // an empty session id.
        viewModel.lastVerification = arguments?.let { BundleCompat.getParcelable(it, "RESULT", StatusResponse::class.java) }
        viewModel.checkCodeError.observe(viewLifecycleOwner, EventObserver(1, this))
        // Any emitted value pops the back stack; the observer ignores its content.
        viewModel.checkCodeResult.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
    }

    private fun check() {
        // A missing input or missing text gives an empty code rather than null.
        val code = getCodeInput()?.text?.toString().orEmpty()
        val sessionId = viewModel.lastVerification?.id.orEmpty()
        // Runs in the view model's scope, so the check outlives a view recreation and is cancelled
        // only when the view model is cleared.
        viewModel.viewModelScope.launch { CheckCodeCoroutine(viewModel, sessionId, code).run() }
    }
}
