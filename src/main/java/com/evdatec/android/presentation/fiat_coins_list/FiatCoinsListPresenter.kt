/*
 * Drives a currency picker screen. It fetches currency lists from the fiat repository, keeps the
 * crypto list for GET and the fiat list for PAY, and sends each new state to the attached view. A
 * fetch that fails with an authentication error gets a session id for the configured user agent
 * and authenticates the wallet with it. The presenter then fetches again, or resets navigation to
 * the start screen if that fails. A chosen coin is published on the processor that matches the
 * current type, and the screen closes.
 */
package com.evdatec.android.presentation.fiat_coins_list

import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.presentation.fiat_coins_list.mapper.FiatStateMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType
import com.evdatec.android.view.injection.qualifiers.FiatGetCoin
import com.evdatec.android.view.injection.qualifiers.FiatPayCoin
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router
import timber.log.Timber

class FiatCoinsListPresenter
@Inject
constructor(
    private val router: Router,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val authInteractor: AuthInteractor,
    private val fiatStateMapper: FiatStateMapper,
    private val fiatRepository: FiatRepository,
    @FiatPayCoin private val fiatPayCoinBus: BehaviorProcessor<String>,
    @FiatGetCoin private val fiatGetCoinBus: BehaviorProcessor<String>
) : PresenterBase<FiatCoinsListView>() {

    // Each assignment sends the new state to the view if one is attached, so no separate render
    // call is needed.
    private var state = FiatCoinsListView.State()
        set(value) {
            field = value
            view?.setState(field)
        }

    override fun attachView(view: FiatCoinsListView) {
        super.attachView(view)
        view.setState(state)
        // A view that attaches after a type was set gets its current state first, then a fresh
        // fetch for that type.
        state.type?.let { getData(it) }
    }

    override fun detachView(view: FiatCoinsListView) {
        super.detachView(view)
    }

    fun setData(type: FiatCoinsListType) {
        // While a fetch is pending, later calls are dropped, even calls with a different type.
        if (state.innerState is FiatCoinsListView.DataState.Loading) return

        // Loading is shown only when there is no list yet; a list already shown stays visible
        // while it is fetched again for the new type.
        if (state.innerState !is FiatCoinsListView.DataState.Data)
            state = state.copy(
                type = type,
                innerState = FiatCoinsListView.DataState.Loading
            )
        else state = state.copy(type = type)

        getData(type)
    }

    private fun getData(type: FiatCoinsListType) = viewModelScope.launch {
        try {
            val currencies = fiatRepository.getFiatCurrencies()

            // The mapper builds on the state as it is when the fetch completes, not as it was when
            // the fetch began.
            state = fiatStateMapper.mapDataToState(
                state,
                if (type == FiatCoinsListType.GET)
                    currencies.cryptoCurrencies
                else currencies.fiatCurrencies
            )
        } catch (e: Throwable) {
            // An authentication error triggers wallet re-authentication, which refetches on
            // success. Other failures are logged and clear a pending loading state.
            if (e is KickNetworkServiceError && e.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                authWallet(type)
            } else if (state.innerState is FiatCoinsListView.DataState.Loading) {
                // A default State has DataState.Idle as its inner state, so the screen leaves
                // loading without showing an error.
                state = state.copy(innerState = FiatCoinsListView.State().innerState)
            }
            // Every failure is logged, the authentication case included.
            Timber.e("FiatCoinsListPresenter", e.message)
            e.printStackTrace()
        }
    }

    private fun authWallet(type: FiatCoinsListType) {
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent

            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: CancellationException) { // repeat the call if canceled
                // The retry starts a new coroutine, and this one ends without a session id.
                authWallet(type)
                return@launch
            } catch (e: Exception) {
                // Any other failure ends the attempt with no navigation, and a pending loading
                // state is cleared so the list can be requested again.
                if (state.innerState is FiatCoinsListView.DataState.Loading)
                    state = state.copy(innerState = FiatCoinsListView.State().innerState)
                return@launch
            }

            // On success the list is fetched again for the same type; on failure the state is left
            // as it is and the user is sent to authenticate.
            val isWalletAuth = authInteractor.authWallet(sessionId)
            if (isWalletAuth) getData(type)
            else openAuth()
        }
    }

    private fun openAuth() {
        // Replaces the whole navigation stack with the start screen, so back navigation cannot
        // return here.
        router.newRootScreen(StartScreen)
    }

    fun onSearchQuery(query: String) {
        state = fiatStateMapper.mergeStateWithSearchQuery(state, query)
    }

    // A BehaviorProcessor keeps its latest value, so a subscriber that subscribes after this call
    // still gets the coin.
    fun onCoinSelected(coin: String) {
        when (state.type) {
            FiatCoinsListType.PAY -> fiatPayCoinBus.onNext(coin)
            FiatCoinsListType.GET -> fiatGetCoinBus.onNext(coin)
            else -> Unit
        }
        router.exit()
    }
}
