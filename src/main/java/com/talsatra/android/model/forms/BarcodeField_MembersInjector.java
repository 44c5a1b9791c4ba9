/*
 * Fills a BarcodeField's device attributes and intent provider from the two providers it holds.
 * injectMembers asks each provider for a value every time it runs, so whether instances are shared
 * depends on how the providers are scoped. The static inject methods set a single field each and
 * can be called on their own.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.service.IntentProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BarcodeField_MembersInjector implements MembersInjector<BarcodeField> {
  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<IntentProvider> intentProvider;

  public BarcodeField_MembersInjector(
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<IntentProvider> intentProvider) {
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.intentProvider = intentProvider;
  }

  public static MembersInjector<BarcodeField> create(
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<IntentProvider> intentProvider) {
    return new BarcodeField_MembersInjector(deviceAttributesProvider, intentProvider);
  }

  @Override
  public void injectMembers(BarcodeField instance) {
    injectDeviceAttributes(instance, deviceAttributesProvider.get());
    injectIntentProvider(instance, intentProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.BarcodeField.deviceAttributes")
  public static void injectDeviceAttributes(BarcodeField instance, DeviceAttributes deviceAttributes) {
    instance.deviceAttributes = deviceAttributes;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.BarcodeField.intentProvider")
  public static void injectIntentProvider(BarcodeField instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
