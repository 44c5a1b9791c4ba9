package com.talsatra.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.RestrictionsManager;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as a device starts it. Robolectric, the host here, does not create the content providers that the manifest
 * declares before Application.onCreate (WorkManager's and Firebase's initializers among them): this does, then runs
 * the app's own onCreate. A device with no managed configuration answers an empty Bundle of restrictions;
 * Robolectric answers null unless told. Named in src/test/resources/robolectric.properties.
 */
public class TestTalsatraApplication extends TalsatraApplication {
  @Override
  public void onCreate() {
    // A new process has no WorkManager (nor its constraint trackers) yet; the library keeps them in statics.
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
    Trackers.setInstance(null);
    // A new process has no FileProvider roots yet: the library caches them (with this run's files dir) in a static map.
    ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
    try {
      ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
          PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
      for (ProviderInfo provider : providers) {
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
            .create(provider);
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    shadowOf((RestrictionsManager) getSystemService(Context.RESTRICTIONS_SERVICE))
        .setApplicationRestrictions(new Bundle());
    // Since API 14 a device always answers true for the background data setting; Robolectric answers false.
    shadowOf((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
    super.onCreate();
  }
}
