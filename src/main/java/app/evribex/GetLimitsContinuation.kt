/*
 * Fetches transfer limits and turns the outcome into a presenter view state. A success gives Data
 * holding the raw limits plus a deposit and a withdraw entry built from them. An authentication
 * error from the network service starts authWallet, which can call getLimits again once the wallet
 * is authorised; other failures become Error states carrying the generic message resource.
 */
package app.evribex

import androidx.lifecycle.viewModelScope
import app.limits.TransferLimit
import app.evribex.ProfileLimitsView.ViewState.Data
import app.evribex.ProfileLimitsView.ViewState.Error
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evdatec.android.R
import com.evdatec.android.v2.api.KickNetworkServiceError
import kotlinx.coroutines.launch
import retrofit2.HttpException

suspend fun ProfileLimitsPresenter.getLimits() {
    try {

        val limit = limitsRepository.fetchLimits()
        updateState(Data(limit, listOf(TransferLimit.Deposit(limit), TransferLimit.Withdraw(limit))))
    } catch (e: Exception) {
        // Every caught exception is reported to Crashlytics before it is mapped, including the
        // authentication case that gets retried.
        Firebase.crashlytics.recordException(e)
        when (e) {
            is KickNetworkServiceError -> {
                when {
                    e.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR -> {
                        // Launched rather than awaited, so no new state is set here while
                        // re-authentication runs.
                        viewModelScope.launch {
                            authWallet()
                        }
                    }
                    else -> {
                        updateState(Error(e.reason, R.string.error_generic))
                    }
                }
            }
            is HttpException -> {
                val errors = errorParser.parseErrors(e)
                // Only the first parsed error's detail is shown; an empty list gives null text,
                // leaving just the generic resource.
                updateState(Error(errors.firstOrNull()?.detail, R.string.error_generic))
            }
            else -> {
                updateState(Error(null, R.string.error_generic))
            }
        }
    }
}
