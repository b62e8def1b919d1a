/*
 * Holds eleven raw javax.inject Providers as public final fields, each set once from the
 * constructor argument of the same name. The class does nothing with them itself: a reader gets a
 * dependency by calling get() on the matching field, and because the Providers are raw, get()
 * returns Object and the caller must cast.
 */
package ui.binding;

import javax.inject.Provider;

/**
 * The providers of the app.* graph that the withdraw view model factory reads on each create.
 */
public final class WithdrawDependencies {
    public final Provider scopeProvider;
    public final Provider errorHandlerProvider;
    public final Provider renviDorRepositoryProvider;
    public final Provider authInteractorProvider;
    public final Provider profileDelegateProvider;
    public final Provider mosaicRepositoryProvider;
    public final Provider stakingRepositoryProvider;
    public final Provider accountingRepositoryProvider;
    public final Provider currencyPairsRepositoryProvider;
    public final Provider kycRepositoryProvider;
    public final Provider profilePreferencesProvider;

    /**
     * All parameters share the type Provider, so passing two of them in swapped order compiles and
     * silently swaps the fields. No null check is made, so a null provider fails only when a
     * reader calls get() on it.
     */
    public WithdrawDependencies(Provider scopeProvider, Provider errorHandlerProvider, Provider renviDorRepositoryProvider,
            Provider authInteractorProvider, Provider profileDelegateProvider, Provider mosaicRepositoryProvider,
            Provider stakingRepositoryProvider, Provider accountingRepositoryProvider, Provider currencyPairsRepositoryProvider,
            Provider kycRepositoryProvider, Provider profilePreferencesProvider) {
        this.scopeProvider = scopeProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.renviDorRepositoryProvider = renviDorRepositoryProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.profileDelegateProvider = profileDelegateProvider;
        this.mosaicRepositoryProvider = mosaicRepositoryProvider;
        this.stakingRepositoryProvider = stakingRepositoryProvider;
        this.accountingRepositoryProvider = accountingRepositoryProvider;
        this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
        this.kycRepositoryProvider = kycRepositoryProvider;
        this.profilePreferencesProvider = profilePreferencesProvider;
    }
}
