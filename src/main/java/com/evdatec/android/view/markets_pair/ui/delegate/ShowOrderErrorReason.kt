/*
 * Shows the reason carried by a network service error through showMessage.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import com.evdatec.android.v2.api.KickNetworkServiceError

internal fun MarketsPairTradeDelegate.showOrderErrorReason(e: KickNetworkServiceError) {
    showMessage(e.reason)
}
