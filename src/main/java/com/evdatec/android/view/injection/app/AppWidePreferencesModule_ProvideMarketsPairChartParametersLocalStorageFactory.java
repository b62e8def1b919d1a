/*
 * Supplies a SimpleLocalStorage of ChartParameters through the static
 * provideMarketsPairChartParametersLocalStorage method declared directly on
 * AppWidePreferencesModule, not on its companion. It resolves a Context and a PreferencesProvider
 * from stored providers on each get call. Both are passed to the module, and the result is checked
 * for null before it is returned.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;

import com.chibatching.kotpref.PreferencesProvider;
import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.view.markets_pair.model.ChartParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppWidePreferencesModule_ProvideMarketsPairChartParametersLocalStorageFactory implements Factory<SimpleLocalStorage<ChartParameters>> {
  private final Provider<Context> contextProvider;

  /**
   * Delivers the PreferencesProvider handed to the module as its second argument; it is never
   * queried at construction.
   */
  private final Provider<PreferencesProvider> preferencesProvider;

  public AppWidePreferencesModule_ProvideMarketsPairChartParametersLocalStorageFactory(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SimpleLocalStorage<ChartParameters> get() {
    // Resolution runs left to right, Context first. Any failure there aborts the call before
    // storage is built, and no storage object is kept across calls.
    return provideMarketsPairChartParametersLocalStorage(contextProvider.get(), preferencesProvider.get());
  }

  public static AppWidePreferencesModule_ProvideMarketsPairChartParametersLocalStorageFactory create(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    return new AppWidePreferencesModule_ProvideMarketsPairChartParametersLocalStorageFactory(contextProvider, preferencesProvider);
  }

  /**
   * Usable directly with ready arguments. checkNotNullFromProvides throws a NullPointerException
   * if the module returns null instead of storage.
   */
  public static SimpleLocalStorage<ChartParameters> provideMarketsPairChartParametersLocalStorage(
      Context context, PreferencesProvider preferencesProvider) {
    return Preconditions.checkNotNullFromProvides(AppWidePreferencesModule.provideMarketsPairChartParametersLocalStorage(context, preferencesProvider));
  }
}
