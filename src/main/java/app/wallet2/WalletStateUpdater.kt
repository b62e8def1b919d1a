/*
 * Applies a newly chosen sort type to the presenter's current state when invoked as a function.
 * The analytics event is sent only on a call made while isRestoring is false. The balance rows are
 * then re-sorted, and the summary is rebuilt only if Data is showing. The result is pushed as a
 * new state.
 */
package app.wallet2

import analytics.AnalyticsEventParam
import analytics.AnalyticsTracker
import analytics.EventName
import analytics.SortOrder
import app.provider.PortfolioSummaryMapper
import sort.model.SortType

class WalletStateUpdater(private val presenter: WalletPresenter) : ((SortType) -> Unit) {
    override fun invoke(type: SortType) {
        // Setting the flag here means later calls skip tracking until something clears it.
        if (!presenter.isRestoring) {
            presenter.isRestoring = true
            AnalyticsTracker.track(
                EventName.WALLET_OPEN,
                params = AnalyticsEventParam(
                    sortSource = type.title.getEventForAnalytics(),
                    sortDirection = if (type.isReverse) SortOrder.DESK else SortOrder.ASK,
                    sortCurr = type.analyticsKey()
                )
            )
        }
        // With no wallet data, the result stays null. A null balance sorts as an empty list.
        val data = presenter.state.walletData?.let {
            it.copy(
                balance = presenter.settingsStore.sortRows(type, it.balance ?: listOf()),
                sortType = type
            )
        }
        val inner =
            if (presenter.state.innerState is WalletView.ViewStatus.Data) {
                PortfolioSummaryMapper.buildSummary(presenter.state.profile, data)
            } else {
                presenter.state.innerState
            }
        val state = WalletView.State(
            walletData = data,
            profile = presenter.state.profile,
            emailData = presenter.state.emailData,
            innerState = inner
        )
        presenter.updateState(state)
    }
}
