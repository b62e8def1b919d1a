package analytics2;

import com.evdatec.android.v2.api.socket.history.model.mappers.HistoryDataMapper;
import dagger.internal.Factory;

public final class AnalyticsProvider implements Factory {

    public static final class InstanceHolder {
        public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();
    }

    /**
     * The holder instance is shared, but every call returns a new history mapper.
     */
    @Override
    public final Object get() {
        return new HistoryDataMapper();
    }
}
