package chartdata;

import api.ChartApi;

import app.amount.AmountMapper;
import app.amount.AmountProvider;
import app.captcha2.DataWrapper;
import app.di.ConfigSubjectProvider;
import app.orders.data.ErrorHandler;

import async.AppDispatchers;

import documents.FiatRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import reward.RewardViewModel;

/**
 * Dagger factory that builds one of two objects from three providers, with classId choosing which:
 * 0 gives a ChartDataViewModel, and any other value gives a FiatRepositoryImpl.
 */
public final class ProviderFactory implements Factory {
    // Selects which object get() builds.
    public final int classId;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public ProviderFactory(Provider provider, Factory provider2, Factory provider3, int classId) {
        this.classId = classId;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    /**
     * Fixes classId at 1, so get() builds the FiatRepositoryImpl, with the two holder singletons
     * as the second and third providers.
     */
    public static ProviderFactory create(ErrorHandler errorHandler) {
        return new ProviderFactory(errorHandler, AmountProvider.InstanceHolder.INSTANCE, ConfigSubjectProvider.InstanceHolder.INSTANCE, 1);
    }

    @Override
    public final Object get() {
        int id = this.classId;
        Provider provider3 = this.provider3;
        Provider provider2 = this.provider2;
        Provider provider1 = this.provider1;
        // Each call asks every provider once and casts the results, so the providers must yield
        // the types the chosen branch expects, or a ClassCastException is thrown.
        switch (id) {
            case 0:
                return new ChartDataViewModel((DataWrapper) provider1.get(), (RewardViewModel) provider2.get(), (RewardViewModel) provider3.get());
            default:
                return new FiatRepositoryImpl((ChartApi) provider1.get(), (AmountMapper) provider2.get(), (AppDispatchers) provider3.get());
        }
    }
}
