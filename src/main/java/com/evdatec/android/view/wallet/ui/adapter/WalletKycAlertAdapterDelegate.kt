/*
 * Shows or hides a Compose KYC alert inside the wallet fragment and picks its message from the
 * alert's risk level.
 */
package com.evdatec.android.view.wallet.ui.adapter

import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentWalletBinding
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.v2.walletscreen.ui.KysAlertView

class WalletKycAlertAdapterDelegate(
    private val binding: FragmentWalletBinding,
    private val action: (WalletItem.KycAlert) -> Unit,
) {

    /**
     * A null item hides the alert. Any other non-KycAlert item makes the cast below throw.
     */
    fun setData(data: WalletItem?) {
        if (data == null) {
            binding.kysWarningComposeView.isVisible = false
            return
        } else {
            binding.kysWarningComposeView.isVisible = true
        }

        val warningTextRes = when ((data as WalletItem.KycAlert).risk) {
            WalletItem.KycAlert.Risk.HighRisk -> R.string.wallet_kyc_alert_highrisk
            WalletItem.KycAlert.Risk.Restricted -> R.string.wallet_kyc_alert_restricted
        }

        // Each call replaces the content, so the view shows the latest item's message and
        // actionable state.
        binding.kysWarningComposeView.setContent {
            KysAlertView(
                message = stringResource(id = warningTextRes),
                isEnabled = data.actionable,
                action = {
                    if (data.actionable) {
                        action.invoke(data)
                    }
                }
            )
        }
    }
}
