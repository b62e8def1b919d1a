/*
 * Starts user verification on behalf of UserVerificationViewModel. It sets the Loading state and
 * fetches the profile on the IO dispatcher. It stops if the country is restricted, then fetches a
 * KYC session. Finally it hands the session's SDK token, a TokenExpirationHandler, the default
 * locale and the profile email to a builder made from the activity. Every failure goes through
 * onError, and the function returns early.
 */
package dashboard.chart.ui

import android.app.Activity
import applicant.u_2
import com.evdatec.android.R
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xz.b_2

suspend fun UserVerificationViewModel.startVerification(
    activity: Activity,
    onError: (String?) -> Unit
) {
    stateFlow.value = UserVerificationViewModel.UiState.Loading

    val profileWrapper = try {
        withContext(Dispatchers.IO) {
            tracker.getProfile().toProfileWrapper()
        }
    } catch (e: KickNetworkServiceError) {
        // Auth failures are passed to auth() instead of showing the error reason to the user.
        if (e.isAuthError()) {
            auth(activity, onError)
        } else {
            onError(e.reason)
            e.printStackTrace()
        }
        return
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the generic Exception catch below does not report it as
        // an error.
        throw e
    } catch (e: Exception) {
        onError(e.localizedMessage ?: "Unknown error")
        e.printStackTrace()
        return
    }

    // A null wrapper, profile or flag counts as not restricted; only an explicit true stops here.
    if (profileWrapper?.profile?.isCountryRestricted == true) {
        onError(activity.getString(R.string.kyc_status_restricted_alert_error))
        return
    }

    val tokenProvider = TokenExpirationHandler(this)

    val kycSession = try {
        configProvider.getKycSession()
    } catch (e: Exception) {
        onError(e.localizedMessage ?: "Unknown error")
        e.printStackTrace()
        return
    }

    // Clears any earlier error before the builder call, since every check has now passed.
    onError(null)

    b_2.d_2(
        b_2.a_2(activity).apply {
            d = kycSession.attributes.sdkToken
            e = tokenProvider
            j = Locale.getDefault()
            f = u_2(profileWrapper?.profile?.email)
        }
    ).a()
}
