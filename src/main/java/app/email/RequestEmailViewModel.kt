/*
 * Keeps a single email-entry view state in step with three input flows. Typing goes into
 * emailFlow, whose collector records the input and derives the validity and error flows. Separate
 * collectors copy validity into isOkEnabled and the error into errorMessageRes. Each update copies
 * the current state, so the three collectors only change their own fields.
 */
package app.email

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RequestEmailViewModel : ViewModel() {
    private val uiState = MutableStateFlow(RequestEmailViewState.EMPTY)
    val uiStateFlow = uiState.asStateFlow()
    val emailFlow = MutableStateFlow("")
    val emailValidFlow = MutableStateFlow(false)
    val emailErrorFlow = MutableStateFlow<Int?>(null)

    init {
        viewModelScope.launch {
            emailFlow.collect {
                uiState.value = uiStateFlow.value.copy(input = it)
                when {
                    // Empty input clears the error and disables OK without flagging it as invalid.
                    // Non-empty text that fails Android's email pattern sets the error string
                    // resource.
                    it.isEmpty() -> {
                        emailErrorFlow.value = null
                        emailValidFlow.value = false
                    }
                    !Patterns.EMAIL_ADDRESS.matcher(it).matches() -> {
                        emailErrorFlow.value = R.string.email_error_title
                        emailValidFlow.value = false
                    }
                    else -> {
                        emailErrorFlow.value = null
                        emailValidFlow.value = true
                    }
                }
            }
        }

        // Being a StateFlow, emailValidFlow skips repeats, so this collector only fires on real
        // changes and once for the initial false.
        viewModelScope.launch {
            emailValidFlow.collect {
                uiState.value = uiStateFlow.value.copy(isOkEnabled = it)
            }
        }

        viewModelScope.launch {
            emailErrorFlow.collect {
                uiState.value = uiStateFlow.value.copy(errorMessageRes = it)
            }
        }

    }
}
