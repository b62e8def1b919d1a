/*
 * Builds ScanPresenter instances from a single provider of a MutableSharedFlow of String. Each
 * get() resolves that provider once and constructs a new presenter with it. create and newInstance
 * offer the same construction statically.
 */
package com.evdatec.android.presentation.scan;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<MutableSharedFlow<String>> scannerBusProvider;

  public ScanPresenter_Factory(Provider<MutableSharedFlow<String>> scannerBusProvider) {
    this.scannerBusProvider = scannerBusProvider;
  }

  @Override
  public ScanPresenter get() {
    return newInstance(scannerBusProvider.get());
  }

  public static ScanPresenter_Factory create(Provider<MutableSharedFlow<String>> scannerBusProvider) {
    return new ScanPresenter_Factory(scannerBusProvider);
  }

  public static ScanPresenter newInstance(MutableSharedFlow<String> scannerBus) {
    return new ScanPresenter(scannerBus);
  }
}
