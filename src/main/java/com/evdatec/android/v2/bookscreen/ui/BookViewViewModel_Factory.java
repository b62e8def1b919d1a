/*
 * Creates BookViewViewModel from an order book repository provider. Each get() resolves the
 * provider and builds a new view model through newInstance. Whether the repository itself is
 * shared depends on how that provider is bound.
 */
package com.evdatec.android.v2.bookscreen.ui;

import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookViewViewModel_Factory implements Factory<BookViewViewModel> {
  private final Provider<OrderBookRepository> orderBookRepositoryProvider;

  public BookViewViewModel_Factory(Provider<OrderBookRepository> orderBookRepositoryProvider) {
    this.orderBookRepositoryProvider = orderBookRepositoryProvider;
  }

  @Override
  public BookViewViewModel get() {
    return newInstance(orderBookRepositoryProvider.get());
  }

  public static BookViewViewModel_Factory create(Provider<OrderBookRepository> orderBookRepositoryProvider) {
    return new BookViewViewModel_Factory(orderBookRepositoryProvider);
  }

  /**
   * Callers that hold a repository can construct the view model here without a provider.
   */
  public static BookViewViewModel newInstance(OrderBookRepository orderBookRepository) {
    return new BookViewViewModel(orderBookRepository);
  }
}
