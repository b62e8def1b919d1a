package app.holder;

import app.chart.remote.ChartRemote;
import com.evdatec.android.cache.common.AppDatabase;

/**
 * Factory of the app.* graph: kind 0 gives the pair holder over the chart source of source, 3 the
 * currency pairs DAO of the database, 5 a new subject of results.
 */
public final class PairFactory implements p20.b_2 {
    public final int kind;
    public final Object source;

    public PairFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PairHolder((ChartRemote) ((javax.inject.Provider) this.source).get());
            case 3:
                return ((AppDatabase) ((javax.inject.Provider) this.source).get()).getCurrencyPairsDao();
            default:
                return io.reactivex.subjects.PublishSubject.create();
        }
    }
}
