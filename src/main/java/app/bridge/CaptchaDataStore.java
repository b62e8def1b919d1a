package app.bridge;

import app.di.EncryptedPrefsProvider;
import app.error2.ErrorParser;
import app.items.ItemSource;
import app.security.AppKeyConfig;
import app.signin3.SignInViewModel;
import app.trade.remote.PriceAlertsRemoteDataSource;
import com.evdatec.android.cache.common.AppDatabase;
import com.google.gson.Gson;
import pricealerts.PriceAlertsRepositoryImpl;
import trades.TradesViewModel;

/**
 * Factory of the app.* graph over one source: kind 2 gives the error parser over the graph's Gson,
 * 3 the price alerts repository over its remote source, 6 the trades view model over the history
 * source, 7 the encrypted preferences opener for the key config, 8 the profile DAO of the database.
 */
public final class CaptchaDataStore implements p20.b_2 {
    public final javax.inject.Provider source;
    public final int kind;

    public CaptchaDataStore(javax.inject.Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new ErrorParser((Gson) this.source.get());
            case 3:
                return new PriceAlertsRepositoryImpl((PriceAlertsRemoteDataSource) this.source.get());
            case 5:
                return new SignInViewModel((sa0.e_2) this.source.get());
            case 6:
                return new TradesViewModel((ItemSource) this.source.get());
            case 7:
                return new EncryptedPrefsProvider((AppKeyConfig) this.source.get());
            default:
                return ((AppDatabase) this.source.get()).getProfileDao();
        }
    }
}
