/*
 * Creates a new repository, data source or parser on each get() call, chosen by the type given at
 * construction, and pulls fresh values from both providers every time. Type 0 builds the KYC
 * repository, type 1 the price history remote source, and any other value the JSON message parser.
 * The two providers must supply the classes that branch casts to.
 */
package app.kyc3;

import kotlinx.coroutines.Dispatchers;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.kyc.KycStatusSource;
import app.parsing.ConverterSource;
import app.parsing.JsonMessageParser;
import app.solleno.PriceHistoryRemoteDataSourceImpl;
import app.rx.WsServiceWithObserver;

import com.google.gson.Gson;

public final class SwitchProvider implements Factory {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SwitchProvider(Provider provider, Provider provider2, int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new KycRepositoryImpl((KycStatusSource) this.firstProvider.get(), (Dispatchers) this.secondProvider.get());
            case 1:
                return new PriceHistoryRemoteDataSourceImpl((WsServiceWithObserver) this.firstProvider.get(), (Dispatchers) this.secondProvider.get());
            default:
                return new JsonMessageParser((Gson) this.firstProvider.get(), (ConverterSource) this.secondProvider.get());
        }
    }
}
