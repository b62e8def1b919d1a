/*
 * Handles sign-in and sign-out through AuthApi: it authorizes the wallet with a session access
 * token, checks authorization, authorizes by code and logs out. The API returns Rx Single and
 * Completable values. authWallet blocks on them inside an IO coroutine, while the other methods
 * return composed Rx chains for callers to subscribe to. Wallet ids from the API are pushed into
 * walletIdSubject. logout clears profile state, publishes false to authorizedState and ends with
 * the wallet repository's own logout. The nested sealed classes model screen states for the auth,
 * wallet and two-factor flows.
 */
package app.auth

import account.TwoFactorType
import app.auth.api.AuthApi
import app.error2.ErrorParser
import app.http.HttpErrorHandler
import app.inject.InstanceProvider
import app.login.LoginState
import app.login.SessionData
import account2.AccountService
import app.relay.StringRelay
import app.session3.ProductKind
import app.socket.renvidor.RenviDorRepository
import app.subject.ResultHolder
import io.reactivex.subjects.PublishSubject
import app.util.NullableContainer
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.withContext

class AuthInteractor(
    val api: AuthApi,
    private val storage: ErrorParser,
    private val sessionProvider: InstanceProvider<AccountService>,
    val walletRepository: RenviDorRepository,
    private val userCache: StringRelay<LoginState>,
    private val analytics: HttpErrorHandler,
    private val authorizedState: StringRelay<Boolean>
) {
    /**
     * Outcome states of an auth flow; ErrorResponse carries a user message, the HTTP code, a
     * non-null server code and the cause.
     */
    sealed class AuthResult {
        object Idle : AuthResult()
        object Loading : AuthResult()
        data class Success(val data: SessionData) : AuthResult()
        data class ErrorResponse(
            val userFriendlyMessage: String,
            val httpCode: Int,
            val serverErrorCode: Int,
            val causedBy: Throwable?
        ) : AuthResult()
    }

    /**
     * Wallet states; unlike AuthResult there is no success variant, and serverErrorCode may be
     * null.
     */
    sealed class WalletState {
        object WalletEmpty : WalletState()
        object WalletIdle : WalletState()
        object WalletLoading : WalletState()
        data class ErrorResponse(
            val userFriendlyMessage: String,
            val httpCode: Int,
            val serverErrorCode: Int?,
            val causedBy: Throwable?
        ) : WalletState()
    }

    /**
     * Two-factor states; Success records the code entered, whether two-factor is now enabled and
     * which type it uses.
     */
    sealed class TwoFactorState {
        object Idle : TwoFactorState()
        data class ErrorResponse(
            val userFriendlyMessage: String,
            val httpCode: Int,
            val serverErrorCode: Int?,
            val causedBy: Throwable?
        ) : TwoFactorState()
        object Loading : TwoFactorState()
        data class Success(
            val codeUsed: String,
            val enabled: Boolean,
            val wfaType: TwoFactorType
        ) : TwoFactorState()
    }

    // Tries the token of the first wallet session, then falls back to the current wallet session's token.
    suspend fun authWallet(walletId: Long): Boolean = coroutineScope {
        withContext(Dispatchers.IO) {
            // The wallet id is masked before it is handed to the repository
            val id = walletId xor 0xef80d8dL
            // Any exception in the first attempt, including one from authWithAccessToken, leads to
            // one retry with a token from a fresh sessionCall.
            try {
                val type = ProductKind.KICK_WALLET
                // blockingGet below holds this IO thread until the Rx chain finishes; an empty
                // session list falls through to sessionCall instead.
                val token = api.sessionListCall(type)
                    .flatMap { sessions ->
                        val session = sessions.firstOrNull()
                        if (session != null) {
                            Single.just(session.attributes.accessToken ?: "")
                        } else {
                            api.sessionCall(type).map { it.attributes.accessToken ?: "" }
                        }
                    }
                    .blockingGet()
                walletRepository.authWithAccessToken(token, id)
            } catch (e: Exception) {
                try {
                    val session = api.sessionCall(ProductKind.KICK_WALLET).blockingGet()
                    walletRepository.authWithAccessToken(session.attributes.accessToken ?: "", id)
                } catch (fallbackError: Exception) {
                    // This is the only false result; a failed first attempt followed by a
                    // successful retry still ends in true.
                    return@withContext false
                }
            }
            true
        }
    }

    /**
     * Fetches an access code, authorizes with it and the given code, then publishes the wallet id
     * via observeWallet(-1) before emitting the session; any failure ends the chain with that
     * error.
     */
    private fun authorizeByCode(code: String) = api.accessCodeCall()
        .flatMap { accessCode -> api.authByCode(code, accessCode) }
        .flatMap { session -> observeWallet(-1).andThen(Single.just(session)) }

    fun isUnauthorized(): Single<Boolean> = api.isAuthorized().map(Boolean::not)

    /**
     * Negative ids become an empty NullableContainer, so -1 publishes empty and 42 publishes 42;
     * only completion is passed downstream, not the value.
     */
    private fun observeWallet(v: Long) = api.walletObservable(v)
        .map { NullableContainer(if (it >= 0) it else null) }
        .doOnSuccess { walletIdSubject.onNext(it) }
        .ignoreElement()

    fun logout(continue_browsing: Boolean): Completable {
        val profileDelegate = sessionProvider.get()

        val logoutCall = api.profileCall()
            .andThen(profileDelegate.clearProfile())
        // With continue_browsing, markVerifiedStatusShown runs after the logout calls.
        val completable = if (continue_browsing) logoutCall.andThen(Completable.fromAction(profileDelegate::markVerifiedStatusShown)) else logoutCall
        // This line and the next run as soon as logout is called, before anything subscribes to
        // the returned Completable.
        profileDelegate.clearVerifiedStatusShown()
        authorizedState.onNext(false)

        // cache() runs the chain at most once; later subscribers get the same completion or error
        // without repeating the calls.
        return completable
            .andThen(rxCompletable { walletRepository.logout() })
            .cache()
    }

    /**
     * A PublishSubject delivers ids only to subscribers present at the moment observeWallet emits.
     */
    private val walletIdSubject: ResultHolder<NullableContainer<Long>> = PublishSubject.create()
}
