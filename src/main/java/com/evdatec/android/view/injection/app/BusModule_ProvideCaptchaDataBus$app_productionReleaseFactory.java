/*
 * Supplies a PublishSubject of CaptchaData by calling provideCaptchaDataBus$app_productionRelease
 * on the held BusModule. A PublishSubject delivers only items emitted after a subscriber joins, so
 * earlier captcha data is not replayed. Every get call asks the module again, and nothing is
 * stored here.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.domain.captcha.model.CaptchaData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvideCaptchaDataBus$app_productionReleaseFactory implements Factory<PublishSubject<CaptchaData>> {
  private final BusModule module;

  public BusModule_ProvideCaptchaDataBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<CaptchaData> get() {
    return provideCaptchaDataBus$app_productionRelease(module);
  }

  public static BusModule_ProvideCaptchaDataBus$app_productionReleaseFactory create(
      BusModule module) {
    return new BusModule_ProvideCaptchaDataBus$app_productionReleaseFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static PublishSubject<CaptchaData> provideCaptchaDataBus$app_productionRelease(
      BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaptchaDataBus$app_productionRelease());
  }
}
