package app.adapters;

import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.cache.wallet.WalletCoinsSortPreferencesDataSourceImpl;
import com.evdatec.android.data.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepositoryImpl;
import com.evdatec.android.data.markets_pair_chart_type.source.MarketsPairChartTypePreferencesDataSource;

/**
 * Factory of the app.* graph over a stored preference: kind 0 gives the wallet's sort order
 * source over its stored value, 1 the markets pair chart type repository over its source.
 */
public final class StorageAdapter implements p20.b_2 {
    public final javax.inject.Provider source;
    public final int kind;

    public StorageAdapter(javax.inject.Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new MarketsPairChartTypePreferencesRepositoryImpl((MarketsPairChartTypePreferencesDataSource) this.source.get());
            default:
                return new WalletCoinsSortPreferencesDataSourceImpl((SimpleLocalStorage) this.source.get());
        }
    }
}
