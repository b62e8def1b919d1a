package app.profiles;

import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.cache.markets_pair_chart_type.MarketsPairChartTypePreferencesDataSourceImpl;

/**
 * Factory of the app.* graph: kind 0 gives the markets pair chart type source over its stored
 * value, kind 1 the account service that source provides, as it is.
 */
public final class ProfileFactory implements p20.b_2 {
    public final javax.inject.Provider source;
    public final int kind;

    public ProfileFactory(javax.inject.Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MarketsPairChartTypePreferencesDataSourceImpl((SimpleLocalStorage) this.source.get());
            default:
                return this.source.get();
        }
    }
}
