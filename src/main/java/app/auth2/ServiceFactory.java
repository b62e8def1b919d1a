/*
 * Turns two providers into one of five bindings, chosen by a fixed case index. The bindings are a
 * KYC visibility storage, a languages data source, currency-pair and history data sources built on
 * WsServiceWithObserver, or a burning view model. Each get call asks the first provider and then
 * the second for a value, casts both to the types the chosen case expects, and constructs a new
 * object from them. Indices 0 to 3 select their own case. Any other value, negatives included,
 * builds the view model.
 */
package app.auth2;

import android.content.Context;

import com.evdatec.android.cache.profile.KycPassedVisibilityStorage;
import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.language.service.LanguageService;

import app.zaldabex.ui.BurningViewModel;
import app.currencypairs.data.CurrencyPairsRemoteDataSourceImpl;
import app.staking.StakingRepository;
import coroutines.CoroutineScopeHolder;
import dagger.internal.Factory;
import kotlinx.coroutines.Dispatchers;
import history.remote.HistoryRemoteDataSourceImpl;
import javax.inject.Provider;
import storage.StorageContext;
import app.rx.WsServiceWithObserver;

// Each case index builds a different binding from the same two providers.
public final class ServiceFactory implements Factory {
    public final int caseIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The two providers must yield the types the chosen case casts to, or get throws
     * ClassCastException; nothing is checked at construction.
     */
    public ServiceFactory(Provider firstProvider, Provider secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (caseIndex) {
            case 0:
                Context context = (Context) firstProvider.get();
                StorageContext storageContext = (StorageContext) secondProvider.get();
                return new KycPassedVisibilityStorage(context, storageContext);
            case 1:
                LanguageService languageService = (LanguageService) firstProvider.get();
                Dispatchers appDispatchers = (Dispatchers) secondProvider.get();
                return new LanguagesRemoteDataSourceImpl(languageService, appDispatchers);
            case 2:
                WsServiceWithObserver wsServiceWithObserver = (WsServiceWithObserver) firstProvider.get();
                Dispatchers appDispatchers2 = (Dispatchers) secondProvider.get();
                return new CurrencyPairsRemoteDataSourceImpl(wsServiceWithObserver, appDispatchers2);
            case 3:
                // Takes the same two argument types as case 2; only the class constructed differs.
                WsServiceWithObserver wsServiceWithObserver2 = (WsServiceWithObserver) firstProvider.get();
                Dispatchers appDispatchers3 = (Dispatchers) secondProvider.get();
                return new HistoryRemoteDataSourceImpl(wsServiceWithObserver2, appDispatchers3);
            default:
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) firstProvider.get();
                StakingRepository stakingRepository = (StakingRepository) secondProvider.get();
                return new BurningViewModel(coroutineScopeHolder, stakingRepository);
        }
    }
}
