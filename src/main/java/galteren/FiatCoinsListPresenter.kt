/*
 * Loads a list of currency names for a RewardExchangeType, narrows it by the current query and
 * renders the result on a FiatCoinsListView. b renders the stored state and, if it has a type,
 * starts handleAction. handleAction takes crypto or fiat names from dataSource, stores a Loaded
 * state and renders it. On an authentication error, control passes to authWallet, which either
 * reruns handleAction or passes SignInScreen to messages.e. currentState is the state these calls
 * share.
 */
package galteren

import aa0.c_2
import androidx.lifecycle.l_2
import app.auth.AuthInteractor
import app.http.HttpErrorHandler
import app.rewards.RewardExchangeType
import app.signin2.SignInScreen
import app.socket.renvidor.RenviDorRepository
import com.evdatec.android.v2.api.KickNetworkServiceError
import documents.DocumentRepository
import filter.ListFilter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import sa0.e_2
import timber.log.Timber
import io.reactivex.subjects.BehaviorSubject

class FiatCoinsListPresenter(
    private val messages: e_2,
    private val walletManager: HttpErrorHandler,
    private val timeoutProvider: RenviDorRepository,
    private val delayer: AuthInteractor,
    private val dataMapper: ListFilter,
    private val dataSource: DocumentRepository,
    private val queryRelay: BehaviorSubject<String>,
    private val filterRelay: BehaviorSubject<String>
) : c_2<FiatCoinsListView>(null) {

    /**
     * b renders this as is, and handleAction reads its type and query before replacing it.
     */
    private var currentState: FiatCoinsListView.State = FiatCoinsListView.State()

    override fun b(view: FiatCoinsListView) {
        super.b(view)
        view.render(currentState)
        val type = currentState.type ?: return
        handleAction(type)
    }

    override fun e(view: FiatCoinsListView) {
        super.e(view)
    }

    private fun authWallet(type: RewardExchangeType) {
        l_2.a(this).launch {
            walletManager.onTimeout()

            val userId = try {
                // The returned value is passed to delayer.authWallet as the user id. A
                // CancellationException restarts authWallet in a new coroutine, while any other
                // exception is logged and ends the attempt.
                timeoutProvider.setUserAgent("android okhttp production")
            } catch (e: CancellationException) {
                authWallet(type)
                return@launch
            } catch (e: Exception) {
                Timber.e("FiatCoinsListPresenter", e.message)
                e.printStackTrace()
                return@launch
            }
            val sign_in = delayer.authWallet(userId)
            if (sign_in) {
                handleAction(type)
            } else {
                messages.e(SignInScreen)
            }
        }
    }

    private fun handleAction(type: RewardExchangeType) = l_2.a(this).launch {
        try {
            val list = when (type) {
                RewardExchangeType.GET -> dataSource.getDocumentTypes()?.cryptoCurrencies
                else -> dataSource.getDocumentTypes()?.fiatCurrencies
            } ?: emptyList()

            // The query carries over from an earlier Loaded state, so a reload keeps the user's
            // filter. Loaded with "us" filters again with "us"; Idle or any other content uses "".
            val query = when (val value = currentState.innerState) {
                is FiatCoinsListView.Content.Loaded -> value.query
                else -> ""
            }

            val filteredList = dataMapper.filterContaining(query, list)
            currentState = FiatCoinsListView.State(
                type = currentState.type, innerState = FiatCoinsListView.Content.Loaded(
                    query = query, data = list, filteredData = filteredList
                )
            )
            d()?.render(currentState)
        } catch (e: Throwable) {
            // route on auth-screen if token has been expired
            if (e is KickNetworkServiceError) {
                // Only this code starts re-authentication. Every throwable is logged, and
                // currentState keeps its previous value.
                if (e.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                    authWallet(type)
                }
            }
            Timber.e("FiatCoinsListPresenter", e.message)
            e.printStackTrace()
        }
    }
}
