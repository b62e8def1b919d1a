/*
 * Supplies a SimpleLocalStorage of ChartParameters by resolving a Context and a kotpref
 * PreferencesProvider and passing them to the companion-object provide method of
 * AppWidePreferencesModule. The two providers are fixed at construction. Each get call resolves
 * them afresh and routes through the static helper, which rejects a null result.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;

import com.chibatching.kotpref.PreferencesProvider;
import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.view.markets_pair.model.ChartParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppWidePreferencesModule_Companion_ProvideMarketsPairChartParametersLocalStorageFactory implements Factory<SimpleLocalStorage<ChartParameters>> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the second argument of the module call; it is queried only inside get, never at
   * construction.
   */
  private final Provider<PreferencesProvider> preferencesProvider;

  public AppWidePreferencesModule_Companion_ProvideMarketsPairChartParametersLocalStorageFactory(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SimpleLocalStorage<ChartParameters> get() {
    // The Context provider is queried first and the PreferencesProvider provider second. A failure
    // in either stops the call before storage is built, and no storage instance is kept between
    // calls.
    return provideMarketsPairChartParametersLocalStorage(contextProvider.get(), preferencesProvider.get());
  }

  public static AppWidePreferencesModule_Companion_ProvideMarketsPairChartParametersLocalStorageFactory create(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    return new AppWidePreferencesModule_Companion_ProvideMarketsPairChartParametersLocalStorageFactory(contextProvider, preferencesProvider);
  }

  /**
   * Wraps the companion call in checkNotNullFromProvides, which throws a NullPointerException when
   * the module hands back null instead of a storage object.
   */
  public static SimpleLocalStorage<ChartParameters> provideMarketsPairChartParametersLocalStorage(
      Context context, PreferencesProvider preferencesProvider) {
    return Preconditions.checkNotNullFromProvides(AppWidePreferencesModule.Companion.provideMarketsPairChartParametersLocalStorage(context, preferencesProvider));
  }
}
