/*
 * Turns actions on a transaction's details screen into navigation through the injected Router. It
 * can open a withdraw screen prefilled from a balance and a history entry, or an in-app web screen
 * for support or for the transaction page.
 */
package com.evdatec.android.presentation.transaction_details

import android.content.Context
import android.net.Uri
import com.evdatec.android.R
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.navigation.WithdrawCoinScreen
import com.evdatec.android.view.webview.navigation.WebScreen
import javax.inject.Inject
import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

class TransactionDetailsPresenter @Inject constructor(
        private val router: Router,
        private val context: Context
) : PresenterBase<TransactionDetailsView>() {

    /**
     * Coin name and code come from the balance item; address, amount and blockchain id come from
     * the transaction.
     */
    fun openWithDraw(balanceItem : CoinItem.CoinBalanceObject, transactionItem : TxHistoryObject) =
            router.navigateTo(WithdrawCoinScreen(WithdrawCoinData(balanceItem.name,balanceItem.code,
                    transactionItem.address,transactionItem.amount,transactionItem.blockchainId)))

    /**
     * The support URL is read from string resources through the injected Context each time this is
     * called.
     */
    fun openChat() = router.navigateTo(WebScreen(R.string.support, context.getString(R.string.support_url)))
    fun openTransactionInWeb(url: Uri) = router.navigateTo(WebScreen(R.string.transaction, url.toString()))
}
