package com.talsatra.android.inject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.service.AppCenterService;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects every activity, and every fragment those activities attach, whose class has a
 * subcomponent in the application's injector map, so none of them calls the injector itself.
 */
public final class TalsatraInjector {
  private TalsatraInjector() {}

  public static void init(final TalsatraApplication application, AppCenterService appCenterService) {
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        handleActivity(application, activity);
      }

      @Override
      public void onActivityStarted(@NonNull Activity activity) {}

      @Override
      public void onActivityResumed(@NonNull Activity activity) {}

      @Override
      public void onActivityPaused(@NonNull Activity activity) {}

      @Override
      public void onActivityStopped(@NonNull Activity activity) {}

      @Override
      public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

      @Override
      public void onActivityDestroyed(@NonNull Activity activity) {}
    });
  }

  private static void handleActivity(final TalsatraApplication application, Activity activity) {
    inject(application, activity);
    if (activity instanceof FragmentActivity) {
      ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
          new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                @NonNull Context context) {
              inject(application, f);
            }
          }, true);
    }
  }

  /**
   * Same lookup as AndroidInjection: the application's injector, keyed by the exact class; a class
   * without an entry is left alone.
   */
  private static void inject(TalsatraApplication application, Object instance) {
    ((DispatchingAndroidInjector<Object>) application.androidInjector()).maybeInject(instance);
  }
}
