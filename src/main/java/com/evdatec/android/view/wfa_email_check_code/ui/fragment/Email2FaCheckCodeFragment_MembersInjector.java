/*
 * Supplies an Email2FaCheckCodeFragment with its viewModelFactory through Dagger's MembersInjector
 * contract. The provider given to the constructor or create is held unchanged. Each injectMembers
 * call reads one factory from it and passes it to the static injectViewModelFactory, which sets
 * the field. That static method also works on its own when a caller already has a factory.
 */
package com.evdatec.android.view.wfa_email_check_code.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Email2FaCheckCodeFragment_MembersInjector implements MembersInjector<Email2FaCheckCodeFragment> {
  /**
   * Only read inside injectMembers, one get() per call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Email2FaCheckCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Email2FaCheckCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Email2FaCheckCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Email2FaCheckCodeFragment instance) {
    // The factory is handed on without a null check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(Email2FaCheckCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigning again overwrites the earlier factory; nothing here guards against repeated
    // injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
