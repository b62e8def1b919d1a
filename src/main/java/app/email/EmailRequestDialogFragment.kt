/*
 * Shows the email entry UI as a dialog fragment built on a ComposeView, with state held by
 * RequestEmailViewModel. Typed text goes into the view model's emailFlow, and its uiStateFlow
 * drives what EmailField shows. On OK, the email is saved to private shared preferences and sent
 * to the caller as a fragment result before the dialog closes. Cancel only closes the dialog.
 */
package app.email

import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.theme.AppTheme

class EmailRequestDialogFragment : DialogFragment() {

    /**
     * The viewModels delegate scopes this view model to the fragment, so the typed email survives
     * configuration changes.
     */
    private val viewModel by viewModels<RequestEmailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme.AppThemeContent {
                    // collectAsState recomposes on each new state. The preferences file name and
                    // the result key are the same string, and the email is stored under the same
                    // bundle key.
                    EmailField(
                        uiState = viewModel.uiStateFlow.collectAsState().value,
                        onEmailInput = { viewModel.emailFlow.value = it },
                        onOkClick = { email ->
                            requireContext().getSharedPreferences("EMAIL_REQUEST_KEY", MODE_PRIVATE)
                                .edit().putString("EMAIL_KEY", email).apply()

                            setFragmentResult("EMAIL_REQUEST_KEY", bundleOf("EMAIL_KEY" to email))
                            dismiss()
                        },
                        onCancelClick = {
                            dismiss()
                        },
                    )
                }
            }
        }
    }
}
