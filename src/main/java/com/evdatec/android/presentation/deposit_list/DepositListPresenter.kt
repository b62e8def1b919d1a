/*
 * Loads account data for a deposit list and pushes it to an attached view as a single state value.
 * When a view attaches, the presenter shows the current state at once, then fetches balance,
 * currencies and fiat currencies in turn and has DepositItemsMapper build the new state from them.
 * Authentication errors trigger wallet authorization: the default user agent is exchanged for a
 * session id, which authInteractor checks. On success the fetch runs again; on failure navigation
 * resets to the start screen. Search queries are merged into whatever state is current.
 */
package com.evdatec.android.presentation.deposit_list

import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.presentation.deposit_list.mapper.DepositItemsMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.deposit_coin.navigation.EvdaTecScreen
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

class DepositListPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val depositItemsMapper: DepositItemsMapper,
    private val fiatRepository: FiatRepository,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val accountingRepository: AccountingRepository
) : PresenterBase<DepositListView>() {

    /**
     * Every assignment is forwarded to the view, if one is attached, so setting this field is the
     * only way the screen gets updated.
     */
    private var state: DepositListView.State = DepositListView.State.Idle
        set(value) {
            field = value
            view?.setState(state)
        }

    override fun attachView(view: DepositListView) {
        super.attachView(view)
        view.setState(state)
        getData()
    }

    override fun detachView(view: DepositListView) {
        super.detachView(view)
    }

    private fun getData() {
        // A second attach during a fetch does not start another request.
        if (state is DepositListView.State.Loading) return
        // Data already on screen stays visible while it is refreshed, instead of being replaced by
        // a loading indicator.
        if (state !is DepositListView.State.Data) {
            state = DepositListView.State.Loading
        }
        subscribeAccounting()
    }

    private fun authWallet() {
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (error: CancellationException) {
                authWallet()
                return@launch
            } catch (error: Exception) {
                // Failure to set the user agent is shown as an error
                state = DepositListView.State.Error(error.message ?: "Unknown error")
                return@launch
            }
            // A successful authorization repeats the fetch that failed with an authentication
            // error.
            if (authInteractor.authWallet(sessionId)) {
                subscribeAccounting()
            } else {
                openAuth()
            }
        }
    }

    private fun subscribeAccounting() = viewModelScope.launch {
        try {
            val balance = accountingRepository.getBalance()
            val currencies = accountingRepository.getCurrencies()
            // Fiat currencies are optional: when KYC is not passed or the country is restricted,
            // the list is still built without their crypto currencies, while any other error of
            // this kind aborts the whole fetch.
            val fiatCurrencies = try {
                fiatRepository.getFiatCurrencies()
            } catch (exception: KickNetworkServiceError) {
                when (exception.code) {
                    KickNetworkServiceError.ErrorCode.KYC_NOT_PASSED,
                    KickNetworkServiceError.ErrorCode.RESTRICTED_COUNTRY -> null
                    else -> throw exception
                }
            }
            // The previous state goes to the mapper along with the fresh data, so the mapper can
            // build the new state on top of it.
            state = depositItemsMapper.mapDataToState(state , balance, currencies, fiatCurrencies?.cryptoCurrencies)
        } catch (exception: KickNetworkServiceError) {
            when (exception.code) {
                // Authentication failures are not shown to the user; they lead to wallet
                // authorization instead.
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> authWallet()
                else -> {
                    state = DepositListView.State.Error(exception.reason)
                }
            }
        } catch (exception: Exception) {
            state = DepositListView.State.Error(exception.message ?: "Unknown error")
        }
    }

    fun openEvdaTec(item: DepositItem) {
        router.navigateTo(EvdaTecScreen(item))
    }

    private fun openAuth() {
        // Replaces the whole navigation chain with the start screen, so the user cannot go back to
        // this list.
        router.newRootScreen(StartScreen)
    }

    fun onSearchQuery(query: String) {
        // The mapper derives the filtered state from the current one, so a search works on the
        // data that is already loaded.
        state = depositItemsMapper.mergeStateWithSearchQuery(state, query)
    }
}
