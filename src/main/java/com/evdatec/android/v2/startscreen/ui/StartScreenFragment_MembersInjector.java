/*
 * Fills the two injectable fields of a StartScreenFragment from two providers: a
 * MutableStateFlow<Boolean> marked with the DemoBus qualifier and a ViewModelProvider.Factory. On
 * every call, injectMembers pulls a fresh value from each provider and writes it straight into the
 * fragment, the demo bus first and then the view-model factory. Each static setter can also be
 * called on its own to set just one field.
 */
package com.evdatec.android.v2.startscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import com.evdatec.android.view.injection.qualifiers.DemoBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StartScreenFragment_MembersInjector implements MembersInjector<StartScreenFragment> {
  private final Provider<MutableStateFlow<Boolean>> demoBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StartScreenFragment_MembersInjector(Provider<MutableStateFlow<Boolean>> demoBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.demoBusProvider = demoBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StartScreenFragment> create(
      Provider<MutableStateFlow<Boolean>> demoBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StartScreenFragment_MembersInjector(demoBusProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartScreenFragment instance) {
    injectDemoBus(instance, demoBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The DemoBus qualifier ties this setter to the flow bound under that qualifier rather than any
   * other MutableStateFlow<Boolean>. The field is assigned directly, so demoBus in
   * StartScreenFragment must be visible from this package.
   */
  @DemoBus
  public static void injectDemoBus(StartScreenFragment instance,
      MutableStateFlow<Boolean> demoBus) {
    instance.demoBus = demoBus;
  }

  public static void injectViewModelFactory(StartScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
