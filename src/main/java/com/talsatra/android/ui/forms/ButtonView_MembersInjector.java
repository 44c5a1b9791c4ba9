/*
 * Sets the attributes field of a ButtonView from a DeviceAttributes provider. injectMembers takes
 * a new value from the provider on each call, and the static injectAttributes writes a given value
 * straight into the field.
 */
package com.talsatra.android.ui.forms;

import com.talsatra.android.DeviceAttributes;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ButtonView_MembersInjector implements MembersInjector<ButtonView> {
  private final Provider<DeviceAttributes> attributesProvider;

  public ButtonView_MembersInjector(Provider<DeviceAttributes> attributesProvider) {
    this.attributesProvider = attributesProvider;
  }

  public static MembersInjector<ButtonView> create(Provider<DeviceAttributes> attributesProvider) {
    return new ButtonView_MembersInjector(attributesProvider);
  }

  @Override
  public void injectMembers(ButtonView instance) {
    injectAttributes(instance, attributesProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.forms.ButtonView.attributes")
  public static void injectAttributes(ButtonView instance, DeviceAttributes attributes) {
    instance.attributes = attributes;
  }
}
