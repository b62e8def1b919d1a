/*
 * Opens withdraw from a Loaded wallet: loads history, keeps COMMITTED entries and routes to the
 * BTC one or else the first; load failures go to onError.
 */
package app.wallet2

import app.currency3.CurrencyPair.PairStatus
import screens.FragmentScreenProvider
import app.withdraw2.WithdrawCoinData

suspend fun WalletPresenter.openWithdraw() {
    if (state.status !is WalletView.ViewStatus.Loaded) return
    val email = state.emailData
    // A null emailData or a flag that is not true shows the address, or empty text, and stops.
    if (email?.isEmailConfirmationRequired != true) {
        view?.showTitle(email?.emailAddress ?: "")
        return
    }

    val wallets = try {
        walletsRepository.getHistory()
    } catch (e: Throwable) {
        e.printStackTrace()
        WalletPresenter.onError(this, e)
        return
    }

    val cached = wallets.filter { it.state == PairStatus.COMMITTED }
    if (cached.isEmpty()) return

    // Prefer BTC, otherwise take the first committed entry
    val coin = cached.find { it.code == "BTC" } ?: cached.first()
    router.openScreen(FragmentScreenProvider(WithdrawCoinData(coin.id, coin.code)))
}
