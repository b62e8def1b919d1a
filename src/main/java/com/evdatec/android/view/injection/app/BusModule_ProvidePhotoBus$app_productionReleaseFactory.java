/*
 * Supplies the photo bus subject by calling the module's provide method, either through get on an
 * instance or through a static call that needs only the module.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.domain.photo.model.PhotoData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvidePhotoBus$app_productionReleaseFactory implements Factory<PublishSubject<PhotoData>> {
  /**
   * get asks this module on every call, so whether callers share one subject is decided by the
   * module.
   */
  private final BusModule module;

  public BusModule_ProvidePhotoBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<PhotoData> get() {
    return providePhotoBus$app_productionRelease(module);
  }

  public static BusModule_ProvidePhotoBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvidePhotoBus$app_productionReleaseFactory(module);
  }

  public static PublishSubject<PhotoData> providePhotoBus$app_productionRelease(BusModule instance) {
    // A null from the module fails here with an exception, so the code asking for the bus never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoBus$app_productionRelease());
  }
}
