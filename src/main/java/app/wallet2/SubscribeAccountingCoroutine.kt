/*
 * Builds the wallet screen's state in one pass. Email data and the profile load on the IO
 * dispatcher; a failure in either is reported through onError on the Main dispatcher and becomes
 * null instead of aborting. Next it takes the first successful list of currency pairs, balances,
 * history and the last day of asset history, and composes a sorted summary whose chart merges old
 * and new history. If a pending link names a coin held in the balance, it opens that coin's screen
 * instead of updating state. Either way, fetchWallet runs afterwards.
 */
package app.wallet2

import android.net.Uri
import app.assets.AssetsHistoryEntry
import app.currency3.CurrencyPair
import app.provider.PortfolioSummaryMapper
import app.wallet4.WalletCoinScreen
import coin.CoinListItem
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import sort.model.SortType
import sort.model.SortTypeTitle

suspend fun WalletPresenter.subscribeAccounting() {
    try {
        val emailDef = withContext(ioDispatcher.IO) {
            try {
                profileRepository.loadEmailData().c()
            } catch (e: Exception) {
                withContext(ioDispatcher.Main) { WalletPresenter.onError(this@subscribeAccounting, e) }
                null
            }
        }
        val profDef = withContext(ioDispatcher.IO) {
            try {
                profileRepository.refreshProfile().g(profileRepository.getProfile())
                    .map { it.profile }.c()
            } catch (e: Exception) {
                withContext(ioDispatcher.Main) { WalletPresenter.onError(this@subscribeAccounting, e) }
                null
            }
        }
        val profile = profDef
        // With no earlier wallet data, rows sort by amount and are not reversed.
        val sortType =
            state.walletData?.sortType ?: SortType(SortTypeTitle.AMOUNT, false)
        val flow = accountRepository.getCurrencyPairsAndSubscribe()
        // Failed results are reported and dropped by mapNotNull, and only the first success is
        // used; if none arrives, accounts is empty. Pairs that are not committed are kept only
        // when their base currency is "RP".
        val accounts = flow
            .mapNotNull { result ->
                result.exceptionOrNull()?.let { WalletPresenter.onError(this@subscribeAccounting, it) }
                result.getOrNull()
            }
            .firstOrNull()
            ?.filter { it.state == CurrencyPair.PairStatus.COMMITTED || it.baseCurrency == "RP" }
            ?: emptyList()
        val balance = walletsRepository.getAccounts()
        val history = walletsRepository.getHistory()
        val to = Date()
        // The window is exactly one calendar day: a `to` of 10:00 gives a `from` of 10:00 on the
        // day before.
        val from = Calendar.getInstance()
            .apply {
                time = to
                add(Calendar.DATE, -1)
            }
            .time
        val assetHistory = currencyRepository.getAssetsHistory(assets = null, from = from, to = to)
        val walletData = settingsStore.buildSummary(balance, accounts, history, assetHistory, sortType)
        val type = state.walletData?.sortType ?: SortType(SortTypeTitle.AMOUNT, false)
        val chartHistory = state.walletData?.chartData?.history ?: listOf<AssetsHistoryEntry>()
        val newHistory = walletData.chartData.history
        val total = walletData.total
        // The chart keeps the previously held points, adds the new history and appends a point for
        // the current moment with the current total, so chart data carries over between refreshes.
        val mergedChartData = PortfolioSummaryMapper.mergeEntries(chartHistory, newHistory, AssetsHistoryEntry(Date(), total))
        val data = walletData.copy(
            sortType = type,
            balance = settingsStore.sortRows(type, walletData.balance),
            chartData = mergedChartData
        )
        // A pending stateChanged flag is cleared and forces a rebuilt summary. Otherwise the
        // summary is rebuilt only when Data is already shown, so an Idle screen stays Idle.
        val status = if (stateChanged) {
            stateChanged = false
            PortfolioSummaryMapper.buildSummary(profile, data)
        } else {
            if (state.innerState is WalletView.ViewStatus.Data) {
                PortfolioSummaryMapper.buildSummary(profile, data)
            } else {
                state.innerState
            }
        }
        // A pending link is consumed once; its path holds the coin code and a numeric id
        val redirectUrl: Uri? = kycUri.value
        kycUri.value = null
        // For a path of "/ABC/42", dropping the leading slash gives "ABC/42", which splits into
        // ["ABC", "42"], so the code is "ABC".
        val path = redirectUrl?.path?.drop(1)
        val parts = path?.split("/")
        val currencyCode = parts?.first()
        val coin = data.balance.find { it.balanceItem.code == currencyCode }?.balanceItem

        // Navigation needs exactly two path segments and a balance row with that code. When it
        // navigates, updateState is skipped for this pass.
        if (redirectUrl != null && parts?.size == 2 && coin != null) {
            val coinObject = CoinListItem.CoinBalanceObject(
                code = coin.code,
                name = coin.name,
                available = coin.available,
                total = coin.total,
                coinUrl = history.find { it.code == coin.code }?.extra
            )
            // A second segment that is not numeric gives a null target rather than an error.
            val target = parts.last().toLongOrNull()
            router.d(WalletCoinScreen(item = coinObject, target = target))

        } else {
            updateState(WalletView.State(profile = profile, walletData = data, emailData = emailDef, innerState = status))
        }

        WalletPresenter.fetchWallet(this@subscribeAccounting)
    } catch (e: Exception) {
        e.printStackTrace()
        WalletPresenter.onError(this@subscribeAccounting, e)
    }
}
