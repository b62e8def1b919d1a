/*
 * Picks a recovery path for an error reported to the deposit view model, based on the error's
 * type. An authentication KickNetworkServiceError starts a separate coroutine in the view model's
 * scope. That coroutine calls the HTTP error handler's onTimeout, gets an owner id from
 * setUserAgent, authorizes the wallet with it and reloads data, falling back to the sign-in
 * screen. Other API errors emit on networkErrorEvents and reload after a pause. EmptyChain marks
 * the currency as blocked, and any other error emits the same signal and then leaves the screen.
 */
package app.di3

import androidx.lifecycle.viewModelScope
import app.signin2.SignInScreen
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.deposit.ui.DepositViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Обработка ошибок
internal class HandleErrorSuspend(
    private val error: Throwable,
    private val viewModel: DepositViewModel,
) {
    suspend operator fun invoke() {
        when (error) {
            is KickNetworkServiceError -> {
                if (error.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                    // Авторизовать платежный кошелёк
                    viewModel.viewModelScope.launch {
                        // This block runs in its own coroutine in viewModelScope, so invoke
                        // returns without waiting for the recovery steps.
                        viewModel.httpErrorHandler.onTimeout()
                        // If this call is cancelled, recovery stops; if it fails, the sign-in
                        // screen is opened.
                        val ownerId = try {
                            viewModel.renviDorRepository.setUserAgent("android okhttp production")
                        } catch (error: CancellationException) {
                            // The catch names java.util.concurrent.CancellationException, which is
                            // what kotlinx coroutine cancellation throws on the JVM.
                            return@launch
                        } catch (error: Exception) {
                            error.printStackTrace()
                            viewModel.navigator.replaceScreen(SignInScreen)
                            return@launch
                        }
                        val authWallet = try {
                            viewModel.authInteractor.authWallet(ownerId)
                        } catch (error: Exception) {
                            error.printStackTrace()
                            // An exception from authWallet counts as a failed authorization, which
                            // leads to the sign-in screen below.
                            false
                        }
                        if (authWallet) {
                            DepositViewModel.loadData(viewModel)
                        } else {
                            viewModel.navigator.replaceScreen(SignInScreen)
                        }
                    }
                } else {
                    // Other API errors signal the UI, wait 3 seconds, then reload all data.
                    viewModel.networkErrorEvents.emit(Unit)
                    delay(3000)
                    DepositViewModel.loadData(viewModel)
                }
            }
            is DepositViewModel.EmptyChain -> {
                // EmptyChain does not retry: after 300 ms it stops the loading flag and marks the
                // currency as blocked.
                delay(300)
                updateViewState()
            }
            else -> {
                viewModel.networkErrorEvents.emit(Unit)
                delay(3000)
                // Unrecognized errors get the same signal and 3-second pause as API errors, but
                // then exit the screen instead of reloading.
                viewModel.navigator.exit()
            }
        }
    }

    private fun updateViewState() {
        // Copies the current uiState, changing only isCurrencyBlocked in the nested view state and
        // clearing isDataLoading, then publishes the copy through viewState.
        val state = viewModel.uiState.value.copy(
            evdaTecViewState = viewModel.uiState.value.evdaTecViewState.copy(isCurrencyBlocked = true),
            isDataLoading = false,
        )
        viewModel.viewState.value = state
    }
}
