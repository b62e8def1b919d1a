package app.mvp;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.reactivex.Scheduler;

import app.auth.AuthInteractor;
import app.auth.ChartRepository;
import app.bridge.CaptchaDataStore;
import app.di.DispatcherProvider;
import app.di.SchedulerProvider;
import app.error2.ErrorParser;
import app.languages.SettingsStore;
import languages.SettingsStoreFactory;
import order.CurrencyProvider;
import app.order.OrderUtils;
import app.orders2.OrdersRepository;
import app.orders2.ProviderFactory;
import app.currencypairs.CurrencyPairsRepository;
import app.http.HttpErrorHandler;
import app.socket.renvidor.RenviDorRepository;
import accounting.AccountingRepository;
import accounting.updates2.AccountingUpdatesRepository;
import country.CoroutineDispatchers;
import connectivity.ConnectivityMonitor;
import sa0.e_2;

/**
 * Assembles a TradePresenter from fourteen dependencies, resolving every provider again on each
 * get call.
 */
public final class ModuleProvider implements p20.b_2 {
    public final n40.a_2<AuthInteractor> assetSource;
    public final n40.a_2<OrdersRepository> walletSource;
    public final n40.a_2<Scheduler> clockSource;
    public final n40.a_2<Scheduler> timerSource;
    public final n40.a_2<SettingsStore> tradeSource;
    public final n40.a_2<HttpErrorHandler> accountSource;
    public final n40.a_2<e_2> sessionSource;
    public final n40.a_2<MutableStateFlow<Boolean>> visibilitySource;
    public final n40.a_2<ErrorParser> userSource;
    public final n40.a_2<CurrencyPairsRepository> limitSource;
    public final n40.a_2<OrderUtils> currencySource;
    public final n40.a_2<AccountingUpdatesRepository> profileSource;
    public final n40.a_2<AccountingRepository> balanceSource;
    public final n40.a_2<RenviDorRepository> orderSource2;

    /**
     * The concrete classes passed here are stored as typed providers, so each must implement
     * n40.a_2 for its field's type.
     */
    public ModuleProvider(n40.a_2 sessionSource, CaptchaDataStore userSource, ConnectivityMonitor accountSource,
                          CoroutineDispatchers balanceSource, ChartRepository assetSource, n40.a_2 orderSource2, SettingsStoreFactory tradeSource, ProviderFactory walletSource,
                          n40.a_2 limitSource, n40.a_2 profileSource, n40.a_2 visibilitySource) {
        // These three are not parameters. They always come from their singleton holders.
        final CurrencyProvider currencySource = CurrencyProvider.InstanceHolder.INSTANCE;

        final SchedulerProvider clockSource = SchedulerProvider.InstanceHolder.INSTANCE;

        final DispatcherProvider timerSource = DispatcherProvider.InstanceHolder.INSTANCE;

        this.sessionSource = sessionSource;
        this.userSource = userSource;
        this.accountSource = accountSource;
        this.balanceSource = balanceSource;
        this.assetSource = assetSource;
        this.orderSource2 = orderSource2;
        this.tradeSource = tradeSource;
        this.walletSource = walletSource;
        this.currencySource = currencySource;
        // clockSource and timerSource share the type Scheduler but come from different singletons, so
        // swapping them still compiles.
        this.clockSource = clockSource;
        this.timerSource = timerSource;
        this.limitSource = limitSource;
        this.profileSource = profileSource;
        this.visibilitySource = visibilitySource;
    }

    @Override
    public final Object get() {
        // Providers are resolved in this fixed order on every call, before the presenter is built.
        e_2 sessionSource = this.sessionSource.get();
        ErrorParser userSource = this.userSource.get();
        HttpErrorHandler accountSource = this.accountSource.get();
        AccountingRepository balanceSource = this.balanceSource.get();
        AuthInteractor assetSource = this.assetSource.get();
        RenviDorRepository orderSource2 = this.orderSource2.get();
        SettingsStore tradeSource = this.tradeSource.get();
        OrdersRepository walletSource = this.walletSource.get();
        OrderUtils currencySource = this.currencySource.get();
        Scheduler clockSource = this.clockSource.get();
        Scheduler timerSource = this.timerSource.get();
        CurrencyPairsRepository limitSource = this.limitSource.get();
        AccountingUpdatesRepository profileSource = this.profileSource.get();
        MutableStateFlow<Boolean> visibilitySource = this.visibilitySource.get();
        // Arguments follow TradePresenter's parameter order. The two Scheduler values and any other
        // same-typed arguments are matched only by position.
        return new TradePresenter(sessionSource, userSource, accountSource, balanceSource, assetSource,
                orderSource2, tradeSource, walletSource, currencySource, clockSource, timerSource,
                limitSource, profileSource, visibilitySource);
    }
}
