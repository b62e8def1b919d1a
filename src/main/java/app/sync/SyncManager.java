package app.sync;

import app.currency2.DeviceTokenRepositoryImpl;
import app.currency2.DeviceTokenStorage;
import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper;
import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.kyc.service.KycService;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory of the app.* graph over two sources: kind 0 gives the auth API over the auth repository
 * and the stored session, 1 the KYC remote source over the KYC service, 2 the cached currency
 * pairs over their DAO and mapper.
 */
public final class SyncManager implements p20.b_2 {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final int kind;

    public SyncManager(javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new KycRemoteDataSourceImpl((KycService) this.first.get(), (Dispatchers) this.second.get());
            case 2:
                return new DeviceTokenRepositoryImpl((DeviceTokenStorage) this.first.get(), (CurrencyPairsMapper) this.second.get());
            default:
                return this.second.get();
        }
    }
}
