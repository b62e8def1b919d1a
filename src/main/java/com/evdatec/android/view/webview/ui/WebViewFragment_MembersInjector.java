/*
 * Injects a ViewModelProvider.Factory into a WebViewFragment. create and the constructor only keep
 * the provider, and nothing is resolved until injectMembers runs. That call fetches one factory
 * and forwards it to the static injectViewModelFactory, which assigns the fragment's field.
 */
package com.evdatec.android.view.webview.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * A fresh provider query happens per injectMembers call, so repeated injection may see different
   * factories if the provider gives them.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The provider is resolved here, eagerly, before the assignment; no null check is made.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it needs at least package visibility in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
