/*
 * Builds HttpErrorMapper for Dagger around a Gson instance. get asks gsonProvider for a Gson on
 * each call and passes it to newInstance, so every get makes a new mapper.
 */
package com.evdatec.android.remote.base.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpErrorMapper_Factory implements Factory<HttpErrorMapper> {
  private final Provider<Gson> gsonProvider;

  public HttpErrorMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HttpErrorMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static HttpErrorMapper_Factory create(Provider<Gson> gsonProvider) {
    return new HttpErrorMapper_Factory(gsonProvider);
  }

  public static HttpErrorMapper newInstance(Gson gson) {
    return new HttpErrorMapper(gson);
  }
}
