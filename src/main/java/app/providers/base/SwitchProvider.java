/*
 * Builds one of six objects chosen by kind, from two suppliers whose value types depend on kind.
 * Kind 0 builds AmountViewState and kind 1 builds PasswordViewModel. Kinds 2 to 5 each pair a
 * WsServiceWithObserver with Dispatchers to build the accounting, exchange, price-alert or staking
 * remote source.
 */
package app.providers.base;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.accounting.data.AccountingRemoteDataSourceImpl;

import amount.AmountDataSource;

import amountmodule.AmountDataSourceFactory;

import exchangedata.ExchangeRemoteDataSourceImpl;

import app.di.fallback.FallbackProvider;
import fallback.FallbackSource;

import signup.password.PasswordViewModel;

import app.trade.remote.PriceAlertsRemoteDataSourceImpl;

import staking.remote.StakingRemoteDataSourceImpl;

import app.rx.WsServiceWithObserver;

import kotlinx.coroutines.Dispatchers;

public final class SwitchProvider implements p20.b_2 {

    public final n40.a_2 first;
    public final n40.a_2 second;
    public final int kind;

    public SwitchProvider(n40.a_2 first, n40.a_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This factory fixes kind 0 and the fallback singleton as the second supplier, so it can only
     * yield AmountViewState, and every other kind needs the constructor.
     */
    public static SwitchProvider create(AmountDataSourceFactory provider) {
        FallbackProvider fallbackProvider = FallbackProvider.FallbackInstanceHolder.instance;
        return new SwitchProvider(provider, fallbackProvider, 0);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AmountViewState((AmountDataSource) this.first.get(), (FallbackSource) this.second.get());
            case 1:
                {
                    // The scope is read from the first supplier and the flow from the second, but
                    // PasswordViewModel takes them in the opposite order.
                    sa0.e_2 scope = (sa0.e_2) this.first.get();
                    return new PasswordViewModel((MutableStateFlow) this.second.get(), scope);
                }
            case 2:
                return new AccountingRemoteDataSourceImpl((WsServiceWithObserver) this.first.get(), (Dispatchers) this.second.get());
            case 3:
                return new ExchangeRemoteDataSourceImpl((WsServiceWithObserver) this.first.get(), (Dispatchers) this.second.get());
            case 4:
                return new PriceAlertsRemoteDataSourceImpl((WsServiceWithObserver) this.first.get(), (Dispatchers) this.second.get());
            // Any kind above 4 or below 0 builds the staking source here.
            default:
                return new StakingRemoteDataSourceImpl((WsServiceWithObserver) this.first.get(), (Dispatchers) this.second.get());
        }
    }
}
