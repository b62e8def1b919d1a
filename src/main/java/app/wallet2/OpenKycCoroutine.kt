package app.wallet2

import overview.KycAlert
import android.app.Activity
import applicant.u_2
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// Fetches a new token synchronously when the SDK reports the old one expired
private class KycTokenProvider(private val presenter: WalletPresenter) : a00.e_2 {
    /**
     * This blocks the calling thread until the token call returns.
     */
    override fun a(): String =
        runBlocking(Dispatchers.IO) {
            presenter.kycToken()
        }
}

private suspend fun WalletPresenter.kycToken(): String {
    return try {
        // Failures give an empty string, so the provider never throws back into the SDK.
        kycRepository.getKycToken()
    } catch (e: Exception) {
        ""
    }
}

suspend fun WalletPresenter.openKyc(risk: KycAlert.Verification.RiskLevel, activity: Activity) {

    when (risk) {
        // Restricted users never reach verification.
        KycAlert.Verification.RiskLevel.Restricted -> return
        else -> {
            val current = state
            // Only a Loaded screen may start KYC. Setting Idle makes repeated openKyc or
            // openWithdraw calls return early until the status is rebuilt or restored on failure.
            if (current.status !is WalletView.ViewStatus.Loaded) return
            updateState(
                WalletView.WalletState(
                    current.profile,
                    current.walletData,
                    current.emailData,
                    WalletView.ViewStatus.Idle
                )
            )
            val tokenProvider = KycTokenProvider(this)
            // On failure the previous state is restored and the error is reported.
            val session = try {
                kycRepository.getKycSession()
            } catch (e: Exception) {
                updateState(current)
                WalletPresenter.onError(this, e)
                return
            }
            val profile = try {
                withContext(Dispatchers.IO) {
                    profileRepository.loadProfile().blockingGet()
                }
            } catch (e: Exception) {
                updateState(current)
                WalletPresenter.onError(this, e)
                return
            }

            // The state is read again because it may have changed during the suspending calls
            // above.
            val updated = state
            val status = walletStatusMapper.buildSummary(updated.profile, updated.walletData)

            updateState(
                WalletView.WalletState(updated.profile, updated.walletData, updated.emailData, status)
            )
            // The session token is used first, and tokenProvider supplies a new one after it
            // expires.
            val builder = xz.b_2.a_2(activity)
            builder.d = session.attributes.token
            builder.e = tokenProvider
            builder.j = Locale.getDefault()
            builder.f = u_2(profile.user.email)
            xz.b_2.d_2(builder).a()
        }
    }
}
