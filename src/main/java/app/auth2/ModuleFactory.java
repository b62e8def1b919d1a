/*
 * Serves five unrelated bindings from one Dagger factory class, choosing which one to build by the
 * caseIndex fixed at construction. Each get call reads the first provider. Depending on the case,
 * it either calls get on the second value or uses that value as it is, then builds the binding
 * from the two results. Indices 0 to 3 have their own cases. Every other value, including the 4
 * set by the module constructor, falls to the default, which creates the WsServiceApi.
 */
package app.auth2;

import android.content.Context;

import accounting.AccountingRepository;
import talbelio.AccountingProfileRemoteDataSourceImpl;
import app.dao.ProfileController;
import app.orders2.OrdersRepository;
import app.services.ActionDispatcher;
import com.evdatec.android.view.injection.app.AppWidePreferencesModule;
import dagger.internal.Factory;
import kotlinx.coroutines.Dispatchers;
import javax.inject.Provider;
import socketdi.WsServiceModule;
import storage.StorageContext;
import app.rx.WsServiceApi;
import app.rx.WsServiceWithObserver;

public final class ModuleFactory implements Factory {
    public final int caseIndex;
    public final Provider firstProvider;
    /**
     * Typed as Object because it holds a Provider for cases 1 to 3. It is cast straight to n40.a_2
     * in case 0 and to WsServiceModule in the default case.
     */
    public final Object secondValue;

    public ModuleFactory(Provider firstProvider, Provider secondValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondValue = secondValue;
    }

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        Object value = this.secondValue;
        Provider provider = this.firstProvider;
        switch (caseIndex) {
            case 0:
                ProfileController authDataSource = (ProfileController) provider.get();
                n40.a_2 profileProvider = (n40.a_2) value;
                return new AuthRepositoryImpl(authDataSource, profileProvider);
            case 1:
                AccountingRepository accountingRepository = (AccountingRepository) provider.get();
                OrdersRepository ordersRepository = (OrdersRepository) ((Provider) value).get();
                return new ActionDispatcher(accountingRepository, ordersRepository);
            case 2:
                WsServiceWithObserver wsServiceWithObserver = (WsServiceWithObserver) provider.get();
                Dispatchers appDispatchers = (Dispatchers) ((Provider) value).get();
                return new AccountingProfileRemoteDataSourceImpl(wsServiceWithObserver, appDispatchers);
            case 3:
                // The wallet's sort order, stored as JSON in the "user_preferences" file.
                Context context = (Context) provider.get();
                StorageContext storageContext = (StorageContext) ((Provider) value).get();
                return AppWidePreferencesModule.provideWalletCoinsSortPreferencesLocalStorage(context, storageContext);
            default:
                // Creates the WsServiceApi proxy backed by a socket connection
                WsServiceModule module = (WsServiceModule) value;
                x10.f_2 client = (x10.f_2) provider.get();
                // Calling getClass throws NullPointerException only when the module is null, so a
                // missing module fails here before the client is touched.
                module.getClass();
                return client.scarlet.create(WsServiceApi.class);
        }
    }

    // Binding for the web socket service, always built by the default case
    public ModuleFactory(WsServiceModule secondValue, Provider firstProvider) {
        // The switch has no case 4, and any index outside 0 to 3 would route the same way.
        this.caseIndex = 4;
        this.secondValue = secondValue;
        this.firstProvider = firstProvider;
    }
}
