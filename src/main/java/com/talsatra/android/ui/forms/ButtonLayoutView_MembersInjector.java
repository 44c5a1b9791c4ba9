/*
 * Sets the attributes field of a ButtonLayoutView from a DeviceAttributes provider. injectMembers
 * fetches a fresh value from the provider on every call, while the static injectAttributes assigns
 * a given value directly into the package-visible field.
 */
package com.talsatra.android.ui.forms;

import com.talsatra.android.DeviceAttributes;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ButtonLayoutView_MembersInjector implements MembersInjector<ButtonLayoutView> {
  private final Provider<DeviceAttributes> attributesProvider;

  public ButtonLayoutView_MembersInjector(Provider<DeviceAttributes> attributesProvider) {
    this.attributesProvider = attributesProvider;
  }

  public static MembersInjector<ButtonLayoutView> create(
      Provider<DeviceAttributes> attributesProvider) {
    return new ButtonLayoutView_MembersInjector(attributesProvider);
  }

  @Override
  public void injectMembers(ButtonLayoutView instance) {
    injectAttributes(instance, attributesProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.forms.ButtonLayoutView.attributes")
  public static void injectAttributes(ButtonLayoutView instance, DeviceAttributes attributes) {
    instance.attributes = attributes;
  }
}
