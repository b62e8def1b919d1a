/*
 * Loads currencies, balances and optional deposit info in coroutines and turns them into a
 * DepositListView.State for the view. The override of b shows the stored state and starts
 * subscribeAccounting unless a load is already running. That load sends its results through
 * stateMapper. Authentication or expired-token errors go to authWallet, which clears the session,
 * authenticates the wallet by client id, and then either subscribes again or routes to the wallet
 * auth screen. The state field holds the latest result, and updateState pushes each change to the
 * view.
 */
package app.depositlist

import aa0.c_2
import androidx.lifecycle.l_2
import client.ClientRepository
import com.evdatec.android.v2.api.KickNetworkServiceError
import currency.CurrencyRepository
import deposit.DepositRepository
import app.depositlist.DepositListView.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import mapper.DepositListStateMapper
import navigation.Screens
import sa0.e_2
import session.SessionManager
import wallet.WalletAuthenticator

class DepositListPresenter(
    val router: e_2,
    val walletAuthenticator: WalletAuthenticator,
    val stateMapper: DepositListStateMapper,
    val depositRepository: DepositRepository,
    val sessionManager: SessionManager,
    val clientRepository: ClientRepository,
    val currencyRepository: CurrencyRepository
) : c_2<DepositListView>(null) {

    var state: State = State.Initial

    /**
     * For example, Initial or Error becomes Loading and then loads, Data keeps its content on
     * screen while reloading, and Loading does nothing, so two loads never overlap.
     */
    override fun b(view: DepositListView) {
        super.b(view)
        view.showState(state)
        val current = state
        if (current !is State.Loading) {
            if (current !is State.Data) {
                updateState(State.Loading)
            }
            subscribeAccounting()
        }
    }

    fun updateState(state: State) {
        this.state = state
        // If d() gives null, only the field changes, and the new state is shown later when b runs.
        val view = d()
        view?.showState(state)
    }

    private fun authWallet() {
        l_2.a(this).launch {
            sessionManager.clear()
            val clientId = try {
                clientRepository.getClientId("android okhttp production")
            } catch (e: CancellationException) {
                // A cancelled request starts the authorization again.
                authWallet()
                return@launch
            } catch (e: Exception) {
                // A null exception message falls back to the text "Unknown error".
                updateState(State.Error(e.message ?: "Unknown error"))
                return@launch
            }
            // On success this calls subscribeAccounting again. On failure no state is set, so the
            // view keeps showing what it last had.
            if (walletAuthenticator.authenticate(clientId)) {
                subscribeAccounting()
            } else {
                router.e(Screens.walletAuth)
            }
        }
    }

    private fun subscribeAccounting() {
        l_2.a(this).launch {
            try {
                // These calls run one after another, so a failure in any of them skips the rest
                // and goes to the outer catch blocks.
                val currencies = currencyRepository.getCurrencies()
                val balances = currencyRepository.getBalances()
                // Deposit info is optional for users from restricted countries or without KYC.
                val depositInfo = try {
                    depositRepository.getDepositInfo()
                } catch (e: KickNetworkServiceError) {
                    // Any other code is rethrown to the outer handler, which shows e.description.
                    when (e.code) {
                        KickNetworkServiceError.ErrorCode.RESTRICTED_COUNTRY,
                        KickNetworkServiceError.ErrorCode.KYC_NOT_PASSED -> null
                        else -> throw e
                    }
                }
                // The current state goes to the mapper along with the data, and a missing
                // depositInfo passes null items.
                updateState(stateMapper.createState(state, currencies, balances, depositInfo?.items))
            } catch (e: KickNetworkServiceError) {
                when (e.code) {
                    // These two codes start reauthorization instead of showing an error state.
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> authWallet()
                    else -> updateState(State.Error(e.description))
                }
            } catch (e: Exception) {
                updateState(State.Error(e.message ?: "Unknown error"))
            }
        }
    }
}
