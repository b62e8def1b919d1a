/*
 * Builds a DaggerViewModelFactory from a map keyed by ViewModel class whose values are providers
 * of ViewModel. Each get() fetches the map from the stored provider and passes it to newInstance,
 * which calls the constructor. There is no null check, since a constructor result cannot be null.
 */
package ru.zentano.android.view.injection.base.presentation;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  /**
   * The map values are providers, not view models, so getting the map creates no ViewModel yet.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    // A new DaggerViewModelFactory is built on every call; this class does not keep one.
    return newInstance(viewModelMapProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new DaggerViewModelFactory_Factory(viewModelMapProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    // Public and static so code outside Dagger can build the factory from a ready map.
    return new DaggerViewModelFactory(viewModelMap);
  }
}
