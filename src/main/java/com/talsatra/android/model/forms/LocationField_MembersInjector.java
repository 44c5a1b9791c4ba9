/*
 * Dagger members injector for LocationField: it keeps a provider of LocationUpdatesProvider and,
 * when injectMembers runs, takes one instance from it and writes it straight into the field's
 * locationUpdatesProvider field.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.widget.LocationUpdatesProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationField_MembersInjector implements MembersInjector<LocationField> {
  private final Provider<LocationUpdatesProvider> locationUpdatesProvider;

  public LocationField_MembersInjector(Provider<LocationUpdatesProvider> locationUpdatesProvider) {
    this.locationUpdatesProvider = locationUpdatesProvider;
  }

  public static MembersInjector<LocationField> create(Provider<LocationUpdatesProvider> locationUpdatesProvider) {
    return new LocationField_MembersInjector(locationUpdatesProvider);
  }

  @Override
  public void injectMembers(LocationField instance) {
    // The provider is asked once per injection, so whether fields share one instance is up to the
    // provider, not this class.
    injectLocationUpdatesProvider(instance, locationUpdatesProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.LocationField.locationUpdatesProvider")
  public static void injectLocationUpdatesProvider(LocationField instance, LocationUpdatesProvider locationUpdatesProvider) {
    // A plain field write, which works only because the field is not private and this class sits
    // in the same package; the static form can set the field without an injector instance.
    instance.locationUpdatesProvider = locationUpdatesProvider;
  }
}
