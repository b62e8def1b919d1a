/*
 * Keeps the withdraw list screen's current state and re-renders it to whichever view is attached.
 * Attaching draws the stored state at once and then starts a refresh. The refresh runs
 * accountingSubscription with this presenter on the IO dispatcher. setViewState stores a new state
 * and pushes it to the view only if one is attached.
 */
package app.dispatch

import analytics.AnalyticInteractor
import androidx.lifecycle.viewModelScope
import app.currencypairs.CurrencyPairsRepository
import auth.WalletService
import base.BasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.Navigator
import resources.ResourceProvider
import result.ResultSubject
import session.SessionManager
import wallet.WalletRepository

class WithdrawListPresenter(
    val navigator: Navigator,
    val walletService: WalletService,
    private val currencyPairsRepository: CurrencyPairsRepository,
    val sessionManager: SessionManager,
    val walletRepository: WalletRepository,
    private val analytics: AnalyticInteractor,
    private val resourceProvider: ResourceProvider,
    private val dispatcher: Dispatchers,
    private val pairSubject: ResultSubject<ExchangerData?>,
) : BasePresenter<WithdrawListView>(null) {

    /**
     * Kept across detach, so a view that attaches again is drawn with the last state straight
     * away.
     */
    var viewState = WithdrawListView.State()
        private set

    override fun attach(view: WithdrawListView) {
        // A second attach while a view is held is ignored, so no extra refresh starts.
        if (this.view != null) return
        super.attach(view)
        view.render(viewState = viewState)
        refresh()
    }

    override fun detach(view: WithdrawListView) {
        // Detaching when no view is held does nothing.
        if (this.view == null) return
        super.detach(view)
    }

    fun setViewState(viewState: WithdrawListView.State) {
        this.viewState = viewState
        view?.render(viewState = viewState)
    }

    /**
     * Returns the launched Job, so a caller can track or cancel the refresh.
     */
    fun refresh() = viewModelScope.launch(Dispatchers.IO) {
        accountingSubscription(this@WithdrawListPresenter)
    }
}
