/*
 * Sets the view-model factory of a TaskListOptionsDialogFragment from a single provider, given
 * through the constructor or create. injectMembers fetches the factory from the provider once per
 * call and assigns it to the fragment's field.
 */
package com.talsatra.android.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TaskListOptionsDialogFragment_MembersInjector implements MembersInjector<TaskListOptionsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TaskListOptionsDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaskListOptionsDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TaskListOptionsDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaskListOptionsDialogFragment instance) {
    // A fresh value is fetched from the provider on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(TaskListOptionsDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-visible field directly; the annotation names the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
