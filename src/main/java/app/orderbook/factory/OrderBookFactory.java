/*
 * Builds a new order book remote data source on each get call, taking the socket service and the
 * dispatchers from their providers at that moment.
 */
package app.orderbook.factory;

import app.orderbook.OrderBookRemoteDataSourceImpl;
import app.rx.WsServiceWithObserver;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory of the app.* graph: the order book remote source over the socket service.
 */
public final class OrderBookFactory implements p20.b_2 {
    public final javax.inject.Provider service;
    public final javax.inject.Provider dispatchers;
    public final int kind;

    public OrderBookFactory(javax.inject.Provider service, javax.inject.Provider dispatchers, int kind) {
        this.service = service;
        this.dispatchers = dispatchers;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a provider yields another type.
        return new OrderBookRemoteDataSourceImpl((WsServiceWithObserver) this.service.get(), (Dispatchers) this.dispatchers.get());
    }
}
