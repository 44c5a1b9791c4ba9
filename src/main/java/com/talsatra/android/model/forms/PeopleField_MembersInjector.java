/*
 * Sets the injected CompactPeoplePickerAdapter provider on a PeopleField. create wraps the
 * provider, and injectMembers passes it to the static injectPickerAdapterProvider, which writes
 * the public field directly. Until that runs, PeopleField.buildInput has no provider to take an
 * adapter from.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PeopleField_MembersInjector implements MembersInjector<PeopleField> {
  private final Provider<CompactPeoplePickerAdapter> pickerAdapterProvider;

  public PeopleField_MembersInjector(Provider<CompactPeoplePickerAdapter> pickerAdapterProvider) {
    this.pickerAdapterProvider = pickerAdapterProvider;
  }

  public static MembersInjector<PeopleField> create(Provider<CompactPeoplePickerAdapter> pickerAdapterProvider) {
    return new PeopleField_MembersInjector(pickerAdapterProvider);
  }

  @Override
  public void injectMembers(PeopleField instance) {
    injectPickerAdapterProvider(instance, pickerAdapterProvider);
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.PeopleField.pickerAdapterProvider")
  public static void injectPickerAdapterProvider(
      PeopleField instance, Provider<CompactPeoplePickerAdapter> pickerAdapterProvider) {
    // Replaces any provider already set on the instance.
    instance.pickerAdapterProvider = pickerAdapterProvider;
  }
}
