/*
 * Holds one provider of the PublishSubject. On each injectMembers call it takes a value from that
 * provider and writes it into photoBus through injectPhotoBus. PhotoFragment runs its component's
 * inject in onCreate, before its buttons exist.
 */
package com.evdatec.android.view.photo.ui.fragment;

import com.evdatec.android.domain.photo.model.PhotoData;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Fills the photo bus of a PhotoFragment that already exists.
 */
public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
  private final Provider<PublishSubject<PhotoData>> photoBusProvider;

  public PhotoFragment_MembersInjector(Provider<PublishSubject<PhotoData>> photoBusProvider) {
    this.photoBusProvider = photoBusProvider;
  }

  public static MembersInjector<PhotoFragment> create(
      Provider<PublishSubject<PhotoData>> photoBusProvider) {
    return new PhotoFragment_MembersInjector(photoBusProvider);
  }

  @Override
  public void injectMembers(PhotoFragment instance) {
    injectPhotoBus(instance, photoBusProvider.get());
  }

  public static void injectPhotoBus(PhotoFragment instance, PublishSubject<PhotoData> photoBus) {
    // Stores the subject reference itself, so items the fragment sends reach the subscribers of
    // that same instance.
    instance.photoBus = photoBus;
  }
}
