/*
 * Creates BookViewModel instances from a saved-state handle, a trading pair and three ints. On
 * each create call it adds a coroutine scope holder and an order book source pulled from the
 * injected provider holder.
 */
package app.factory2;

import androidx.lifecycle.SavedStateHandle;

import app.orderbook2.OrderBookSource;

import coroutines.CoroutineScopeHolder;

import javax.inject.Provider;

import model.TradingPair;

public final class BookViewModelFactoryImpl implements BookViewModel.ViewModelFactory {
    public final com.google.android.gms.internal.measurement.i_2 providers;

    public BookViewModelFactoryImpl(com.google.android.gms.internal.measurement.i_2 providers) {
        this.providers = providers;
    }

    @Override
    public final BookViewModel create(SavedStateHandle savedStateHandle, TradingPair book, int firstValue, int secondValue, int thirdValue) {
        com.google.android.gms.internal.measurement.i_2 providers = this.providers;
        // Fields b and c are cast to Provider and their get() is called on every create, so each
        // model receives whatever those providers return at that moment.
        return new BookViewModel(savedStateHandle, book, firstValue, secondValue, thirdValue, (CoroutineScopeHolder) ((Provider) providers.b).get(), (OrderBookSource) ((Provider) providers.c).get());
    }
}
