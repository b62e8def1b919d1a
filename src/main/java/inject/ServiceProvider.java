/*
 * Creates one of six dependency types, chosen by kind, from three injected providers. Each get()
 * resolves all three providers again. Their results are cast to the chosen constructor's parameter
 * types and passed in storageSource, tokenSource, clockSource order. Kinds 0 to 4 build
 * KycProfileRepository, CountryPresenter, CountryRepositoryImpl, AccountingUpdatesRepositoryImpl
 * and OrderBookRepositoryImpl; any other kind, including negatives, builds a WelcomeViewModel.
 */
package inject;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.auth3.WelcomeViewModel;
import app.country.CountryPresenter;
import app.mosaic.dependencies.MosaicDependencies;
import app.orderbook.OrderBookRemoteDataSource;
import app.orderbook2.OrderBookRepositoryImpl;
import app.price.PriceMapper;
import app.profile4.ProfileComponent;
import app.profile4.ProfileDataProvider;
import accounting.updates2.AccountingUpdatesRepositoryImpl;
import com.evdatec.android.cache.profile.KycPassedVisibilityStorage;
import country.repository.CountryRepository;
import com.evdatec.android.remote.base.model.Config;
import country.repository.CountryRepositoryImpl;
import pn.AccountingUpdatesRemoteDataSource;
import sa0.e_2;
import kotlinx.coroutines.Dispatchers;

public final class ServiceProvider 
implements p20.b_2 {
    public final int kind;
    public final javax.inject.Provider clockSource;
    public final javax.inject.Provider storageSource;
    public final javax.inject.Provider tokenSource;

    /**
     * kind comes last here, and the three providers are stored in argument order. A mismatch
     * between kind and providers shows up only at get(), as ClassCastException.
     */
    public ServiceProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int n) {
        this.kind = n;
        this.storageSource = provider;
        this.tokenSource = provider2;
        this.clockSource = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return new WelcomeViewModel((e_2)this.storageSource.get(), (io.reactivex.subjects.BehaviorSubject)this.tokenSource.get(), (MutableStateFlow)this.clockSource.get());
            }
            case 4: {
                // For example, kind 4 casts storageSource to OrderBookRemoteDataSource,
                // tokenSource to Dispatchers and clockSource to PriceMapper.
                return new OrderBookRepositoryImpl((OrderBookRemoteDataSource)this.storageSource.get(), (Dispatchers)this.tokenSource.get(), (PriceMapper)this.clockSource.get());
            }
            case 3: {
                return new AccountingUpdatesRepositoryImpl((AccountingUpdatesRemoteDataSource)this.storageSource.get(), (Dispatchers)this.tokenSource.get(), (MosaicDependencies)this.clockSource.get());
            }
            case 2: {
                // This cast uses the fully qualified country.CountryRepository, a different type
                // from the imported country.repository.CountryRepository that kind 1 expects.
                return new CountryRepositoryImpl((country.CountryRepository)this.storageSource.get(), (Dispatchers)this.tokenSource.get(), (Config)this.clockSource.get());
            }
            case 1: {
                return new CountryPresenter((e_2)this.storageSource.get(), (CountryRepository)this.tokenSource.get(), (MutableSharedFlow)this.clockSource.get());
            }
            case 0: {
                return new KycProfileRepository((KycPassedVisibilityStorage)this.storageSource.get(), (ProfileDataProvider)this.tokenSource.get(), (ProfileComponent)this.clockSource.get());
            }
        }
    }
}
