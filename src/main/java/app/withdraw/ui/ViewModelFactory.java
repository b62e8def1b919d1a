/*
 * Builds a WithdrawCoinViewModel for the withdraw screen. create takes the saved-state handle and
 * the screen's WithdrawCoinData and asks each provider in the shared WithdrawDependencies for its
 * value. It then passes the data, the handle and the eleven values to the view model's
 * constructor. The factory keeps no values itself, so every create call asks each provider again.
 */
package app.withdraw.ui;

import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.lifecycle.SavedStateHandle;

import app.auth.AuthInteractor;
import app.http.HttpErrorHandler;
import app.kyc3.KycRepository;
import app.mosaic.repository.MosaicRepository;
import app.profile6.ProfileDelegate;
import app.scope.CoroutineScopeHolder;
import app.socket.renvidor.RenviDorRepository;
import app.staking.StakingRepository;
import app.withdraw2.WithdrawCoinData;
import accounting.AccountingRepository;
import app.currencypairs.CurrencyPairsRepository;
import ui.binding.WithdrawDependencies;

public final class ViewModelFactory implements WithdrawCoinViewModel.WithdrawCoinViewModelFactory {

    public final WithdrawDependencies dependencies;

    public ViewModelFactory(WithdrawDependencies withdrawDependencies) {
        this.dependencies = withdrawDependencies;
    }

    @Override
    public final WithdrawCoinViewModel create(SavedStateHandle handle, WithdrawCoinData withdrawCoinData) {
        WithdrawDependencies withdrawDependencies = this.dependencies;
        // Each provider field is cast to n40.a_2 and its get result cast to the expected type. A
        // provider of the wrong kind fails here with ClassCastException before the view model is
        // built. The gets run in the order written.
        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) ((n40.a_2) withdrawDependencies.scopeProvider).get();
        HttpErrorHandler httpErrorHandler = (HttpErrorHandler) ((n40.a_2) withdrawDependencies.errorHandlerProvider).get();
        RenviDorRepository renviDorRepository = (RenviDorRepository) ((n40.a_2) withdrawDependencies.renviDorRepositoryProvider).get();
        AuthInteractor authInteractor = (AuthInteractor) ((n40.a_2) withdrawDependencies.authInteractorProvider).get();
        ProfileDelegate repository = (ProfileDelegate) ((n40.a_2) withdrawDependencies.profileDelegateProvider).get();
        MosaicRepository mosaicRepository = (MosaicRepository) ((n40.a_2) withdrawDependencies.mosaicRepositoryProvider).get();
        StakingRepository stakingRepository = (StakingRepository) ((n40.a_2) withdrawDependencies.stakingRepositoryProvider).get();
        AccountingRepository tokenRepository = (AccountingRepository) ((n40.a_2) withdrawDependencies.accountingRepositoryProvider).get();
        CurrencyPairsRepository pairsRepository = (CurrencyPairsRepository) ((n40.a_2) withdrawDependencies.currencyPairsRepositoryProvider).get();
        KycRepository kycRepository = (KycRepository) ((n40.a_2) withdrawDependencies.kycRepositoryProvider).get();
        MutableSharedFlow profilePreferences = (MutableSharedFlow) ((n40.a_2) withdrawDependencies.profilePreferencesProvider).get();
        // Arguments go by position, with WithdrawCoinData first and the handle second, ahead of
        // the dependencies. The locals repository and tokenRepository hold the ProfileDelegate and
        // the AccountingRepository. Any reordering must therefore follow the constructor's
        // parameter types, not these names.
        return new WithdrawCoinViewModel(withdrawCoinData, handle, scopeHolder, httpErrorHandler, renviDorRepository, authInteractor, repository, mosaicRepository, stakingRepository, tokenRepository, pairsRepository, kycRepository, profilePreferences);
    }
}
