package app.di;

import kotlinx.coroutines.flow.MutableStateFlow;
import norvinex.MarketOrderWarningViewModel;

/**
 * A provider over one dependency that builds the object its index names; index 2 is the market-order
 * warning's view model, over the flag it sets when the user continues.
 */
public final class IndexedProvider implements p20.b_2 {
    public final javax.inject.Provider source;
    public final int index;

    public IndexedProvider(javax.inject.Provider source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override // n40.a_2
    public final Object get() {
        switch (this.index) {
            case 2:
                return new MarketOrderWarningViewModel((MutableStateFlow<Boolean>) this.source.get());
            default:
                throw new AssertionError(this.index);
        }
    }
}
