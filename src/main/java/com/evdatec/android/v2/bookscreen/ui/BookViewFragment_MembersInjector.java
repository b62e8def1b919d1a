/*
 * Injects the view model factory into a BookViewFragment that already exists, by assigning its
 * viewModelFactory field directly. injectMembers resolves the provider once per call. The static
 * injectViewModelFactory lets a caller set the field with a factory it already holds.
 */
package com.evdatec.android.v2.bookscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookViewFragment_MembersInjector implements MembersInjector<BookViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookViewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookViewFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookViewFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This direct assignment requires the field to be non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
