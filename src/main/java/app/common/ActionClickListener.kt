package app.common

import android.view.View
import androidx.lifecycle.viewModelScope
import app.applicant.form.ApplicantDataFragment
import kotlinx.coroutines.launch
import verification.ui.SendEmailCoroutine
import verification.ui.SendVerificationFragment
import verification.ui.ValidationIdentifierType

/**
 * The send buttons of the KYC forms: kind 2 sends the e-mail address or phone number typed on the
 * contact confirmation screen, which is to get a code; kind 7 submits the applicant data form.
 */
class ActionClickListener(
    private val kind: Int,
    private val identifierType: ValidationIdentifierType?,
    private val target: Any,
) : View.OnClickListener {

    constructor(kind: Int, target: Any) : this(kind, null, target)

    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val fragment = target as SendVerificationFragment
                val type = identifierType ?: return
                val identifier = when (type) {
                    ValidationIdentifierType.EMAIL -> fragment.getEmailInput()?.text
                    else -> fragment.getPhoneLayout()?.editText?.text
                }?.toString().orEmpty()
                val viewModel = fragment.provideViewModel()
                view.isEnabled = false
                viewModel.viewModelScope.launch { SendEmailCoroutine(viewModel, type.type, identifier).run() }
            }
            7 -> (target as ApplicantDataFragment).collectFieldValues()
        }
    }
}
