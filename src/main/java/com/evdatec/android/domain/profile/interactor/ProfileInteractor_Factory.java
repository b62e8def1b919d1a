/*
 * Builds ProfileInteractor objects for dependency injection. The factory stores a Provider of
 * ProfileRepository. On each get() it pulls a repository from that provider and passes it to the
 * ProfileInteractor constructor through newInstance.
 */
package com.evdatec.android.domain.profile.interactor;

import com.evdatec.android.domain.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    // The repository is fetched per call, not when the factory is built, so the provider's binding
    // decides whether interactors share one repository.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileInteractor_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileInteractor_Factory(profileRepositoryProvider);
  }

  public static ProfileInteractor newInstance(ProfileRepository profileRepository) {
    return new ProfileInteractor(profileRepository);
  }
}
