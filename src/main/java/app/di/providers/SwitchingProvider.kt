/*
 * Builds a new price alert view model on every get from six providers: kind 3 gives the list's
 * view model and any other kind gives the creation screen's. Providers are resolved only inside
 * get and cast to the constructor types there, so a mismatch surfaces as ClassCastException at
 * that call.
 */
package app.di.providers

import androidx.lifecycle.ViewModel
import app.auth.AuthInteractor
import app.currencypairs.CurrencyPairsRepository
import app.http.HttpErrorHandler
import app.pricealerts.PriceAlertsViewModel
import app.socket.renvidor.RenviDorRepository
import javax.inject.Provider
import pricealerts.PriceAlertsRepository
import pricealerts2.PriceAlertsCreateViewModel
import sa0.e_2

/**
 * The app.* graph's provider of the price alert screens' view models over the providers of their
 * six arguments: kind 1 the creation screen's, kind 3 the list's.
 */
class SwitchingProvider(
    private val router: Provider<*>,
    private val sessionManager: Provider<*>,
    private val authInteractor: Provider<*>,
    private val renviDorRepository: Provider<*>,
    private val priceAlertsRepository: Provider<*>,
    private val currencyPairsRepository: Provider<*>,
    private val kind: Int
) : Provider<ViewModel> {

    override fun get(): ViewModel = when (kind) {
        // The two constructors take the auth interactor and the RenviDor repository in opposite
        // order, so each branch places them separately; the sessionManager provider is cast to
        // HttpErrorHandler.
        3 -> PriceAlertsViewModel(
            router.get() as e_2,
            sessionManager.get() as HttpErrorHandler,
            renviDorRepository.get() as RenviDorRepository,
            authInteractor.get() as AuthInteractor,
            priceAlertsRepository.get() as PriceAlertsRepository,
            currencyPairsRepository.get() as CurrencyPairsRepository
        )
        else -> PriceAlertsCreateViewModel(
            router.get() as e_2,
            sessionManager.get() as HttpErrorHandler,
            authInteractor.get() as AuthInteractor,
            renviDorRepository.get() as RenviDorRepository,
            priceAlertsRepository.get() as PriceAlertsRepository,
            currencyPairsRepository.get() as CurrencyPairsRepository
        )
    }
}
