/*
 * Provides the PublishSubject carrying SocialConnectionWrapper values from BusModule to whoever
 * injects it, with get() and the static provide method sharing one path.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.domain.profile.model.SocialConnectionWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvideSocialConnectionBus$app_productionReleaseFactory implements Factory<PublishSubject<SocialConnectionWrapper>> {
  private final BusModule module;

  public BusModule_ProvideSocialConnectionBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<SocialConnectionWrapper> get() {
    // No value is cached here: each get() asks the module anew, so two calls yield one subject
    // only if the module returns the same object both times.
    return provideSocialConnectionBus$app_productionRelease(module);
  }

  public static BusModule_ProvideSocialConnectionBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideSocialConnectionBus$app_productionReleaseFactory(module);
  }

  public static PublishSubject<SocialConnectionWrapper> provideSocialConnectionBus$app_productionRelease(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialConnectionBus$app_productionRelease());
  }
}
