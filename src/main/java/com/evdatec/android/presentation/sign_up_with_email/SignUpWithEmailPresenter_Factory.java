/*
 * Builds SignUpWithEmailPresenter instances from a Router provider and a provider of a
 * MutableStateFlow of Boolean. Each get() resolves both once and constructs a new presenter.
 * Because a MutableStateFlow always holds a current value, the presenter can read the Boolean
 * immediately rather than waiting for the first emission.
 */
package com.evdatec.android.presentation.sign_up_with_email;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class SignUpWithEmailPresenter_Factory implements Factory<SignUpWithEmailPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<MutableStateFlow<Boolean>> _demoBusProvider;

  public SignUpWithEmailPresenter_Factory(Provider<Router> routerProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    this.routerProvider = routerProvider;
    this._demoBusProvider = _demoBusProvider;
  }

  @Override
  public SignUpWithEmailPresenter get() {
    return newInstance(routerProvider.get(), _demoBusProvider.get());
  }

  public static SignUpWithEmailPresenter_Factory create(Provider<Router> routerProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    return new SignUpWithEmailPresenter_Factory(routerProvider, _demoBusProvider);
  }

  public static SignUpWithEmailPresenter newInstance(Router router, MutableStateFlow<Boolean> _demoBus) {
    return new SignUpWithEmailPresenter(router, _demoBus);
  }
}
