/*
 * Produces DepthViewModel objects from an OrderBookRepository provider. get() resolves the
 * repository and hands it to the static newInstance, which calls the constructor; create builds
 * the factory itself.
 */
package com.evdatec.android.v2.depthscreen;

import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepthViewModel_Factory implements Factory<DepthViewModel> {
  private final Provider<OrderBookRepository> orderBookRepositoryProvider;

  public DepthViewModel_Factory(Provider<OrderBookRepository> orderBookRepositoryProvider) {
    this.orderBookRepositoryProvider = orderBookRepositoryProvider;
  }

  @Override
  public DepthViewModel get() {
    // Each call builds a new DepthViewModel; whether the repository is shared between them depends
    // only on the provider.
    return newInstance(orderBookRepositoryProvider.get());
  }

  public static DepthViewModel_Factory create(
      Provider<OrderBookRepository> orderBookRepositoryProvider) {
    return new DepthViewModel_Factory(orderBookRepositoryProvider);
  }

  public static DepthViewModel newInstance(OrderBookRepository orderBookRepository) {
    return new DepthViewModel(orderBookRepository);
  }
}
