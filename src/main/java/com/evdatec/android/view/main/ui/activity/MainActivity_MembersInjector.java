/*
 * Injects a MainActivity by writing a NavigatorHolder and a ViewModelProvider.Factory, each taken
 * from its provider, directly into the activity's fields. injectMembers sets the navigator holder
 * first and the factory second; the two static setters can also be called on their own.
 */
package com.evdatec.android.view.main.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<NavigatorHolder> navigatorHolderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(navigatorHolderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // If the navigator holder's provider throws, viewModelFactory is left unset, since the second
    // assignment never runs.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  /**
   * Direct field write, so viewModelFactory must be visible from this package.
   */
  public static void injectViewModelFactory(MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
