/*
 * Sets up the process-wide application object for a React Native app. The constructor installs an
 * RxJava error handler. onCreate builds the Dagger component and injects the fields, then starts
 * native loading, logging, periodic offline form downloads, diagnostics, the notification channel,
 * the network receiver, crash reporting and App Center. Injected services are read only after
 * injection, so the order of steps in onCreate matters. After startup the object acts as a shared
 * store for cached branding, two in-memory session flags, the React Native host and the Android
 * injector.
 */
package com.talsatra.android;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.VisibleForTesting;
import androidx.multidex.MultiDex;

import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.inject.TalsatraInjector;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.inject.component.DaggerApplicationComponent;
import com.talsatra.android.logging.ArgumentOmittingTree;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.Branding;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AppCenterService;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
import com.talsatra.node_modules.reactnativecommunity.RNFetchBlob.RNFetchBlobPackage;
import com.talsatra.node_modules.reactnativecommunity.androidprogressbar.RNCProgressBarPackage;
import com.talsatra.node_modules.reactnativecommunity.cameraroll.CameraRollPackage;
import com.talsatra.node_modules.reactnativecommunity.json.RNSharePackage;
import com.talsatra.node_modules.reactnativecommunity.json.ShareApplication;
import com.talsatra.node_modules.reactnativecommunity.netinfo.NetInfoPackage;
import com.talsatra.node_modules.reactnativecommunity.picker.RNCPickerPackage;
import com.talsatra.node_modules.reactnativecommunity.rndatetimepicker.RNDateTimePickerPackage;
import com.talsatra.node_modules.reactnativecommunity.svg.SvgPackage;
import com.talsatra.node_modules.reactnativecommunity.webview.RNCWebViewPackage;
import com.talsatra.node_modules.reactnativecookies.cookiemanager.CookieManagerPackage;
import com.talsatra.node_modules.reactnativevideo.react.ReactVideoPackage;
import com.crashlytics.android.Crashlytics;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.fabric.sdk.android.Fabric;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Used to instantiate a global Application instance of the TalsatraApp.
 */
public class TalsatraApplication extends Application implements ReactApplication, BrandingStore,
        HasAndroidInjector, ShareApplication {

  @Inject
  AccountsProvider accountsProvider;

  @Inject
  DiagnosticsService diagnosticsService;

  @Inject
  AppCenterService appCenterService;

  @Inject
  TalsatraAppNetworkChangeReceiver talsatraAppNetworkChangeReceiver;

  @Inject
  TalsatraPreferences preferences;

  @Inject
  TalsatraReactPackage talsatraReactPackage;

  @Inject
  DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  /**
   * Cache filled on the first getBranding call and replaced only through setBranding.
   */
  private Branding branding;

  /**
   * Plain in-memory flags, changed only by their set and clear methods, and false again whenever a
   * new process creates this object.
   */
  private boolean isUnauthenticatedUser = false;
  private boolean didAccountSwitch = false;

  private boolean onCreateFinished = false;

  /**
   * Static, so every instance and getApplicationComponent share the component built by the most
   * recent onCreate. It is null before the first onCreate, and being public lets tests assign
   * their own.
   */
  @VisibleForTesting
  public static ApplicationComponent applicationComponent;

  public TalsatraApplication() {
    // Passes null as the base context; Android attaches the real context afterwards through
    // attachBaseContext.
    this(null);
  }

  public TalsatraApplication(Context context) {
    attachBaseContext(context);

    // Undeliverable errors are only logged; everything else is rethrown
    RxJavaPlugins.setErrorHandler(throwable -> {
      // The handler is process-wide, so each construction replaces any handler set before it.
      if (throwable instanceof UndeliverableException) {
        Timber.w(throwable,
                "UndeliverableException thrown by RxJava, probably safe to ignore.");
      } else if (throwable instanceof Exception) {
        throw (Exception) throwable;
      } else {
        // Throwables that are not Exceptions, such as an Error, are wrapped because the handler's
        // lambda may only throw Exception.
        throw new Exception("Exception thrown by RxJava", throwable);
      }
    });
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs on every base-context attach, so secondary dex files are loaded before classes in them
    // are needed.
    MultiDex.install(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // The component must be built and injected before any injected field is read, and every later
    // step in this method depends on that.
    applicationComponent = DaggerApplicationComponent.builder()
            .application(this)
            .build();
    applicationComponent.inject(this);

    // Takes appCenterService, so it has to follow the inject call above.
    TalsatraInjector.init(this, appCenterService);

    SoLoader.init(this, /* native exopackage */ false);
    // Set before the remaining startup steps run, so true means injection and SoLoader are done,
    // not that onCreate has returned.
    onCreateFinished = true;

    // Set the last active time to be now plus 5 seconds.
    preferences.saveLastActiveTimeStamp(System.currentTimeMillis() + 5000L);

    // Timber drops calls made while no tree is planted; the debug log below is the first one after
    // planting.
    Timber.plant(new ArgumentOmittingTree());

    //Offline Background Sync.
    final int offlineSyncPeriodicTimeInMinutes =
            TalsatraApplication.this.getResources().getInteger(R.integer.offline_background_time_mins);
    // The period comes from an integer resource in minutes and is handed unchanged to the worker's
    // scheduler.
    OfflineFormsDownloadWorker.Companion.startPeriodicWorker(offlineSyncPeriodicTimeInMinutes);
    Timber.d("Talsatra App Started. Offline Enabled=%b", preferences.isOfflineEnabled());

    // Start collecting diagnostics
    if (preferences.isDiagnosticsCollectionEnabled()) {
      diagnosticsService.startDiagnostics();
    }

    // Create the default notification channel required in Android Oreo(26)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CharSequence channelTitle =
              getResources().getString(R.string.default_channel_title);
      String channelId = getResources().getString(R.string.default_channel_id);
      NotificationChannel channel =
              new NotificationChannel(channelId, channelTitle,
                      NotificationManager.IMPORTANCE_HIGH);
      NotificationManager notificationManager =
              getSystemService(NotificationManager.class);
      // If getSystemService returns null, the channel is skipped without any log.
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(channel);
      }
    }

    // Listen for network state changes. see TalsatraAppNetworkChangeReceiver
    registerReceiver(talsatraAppNetworkChangeReceiver, TalsatraAppNetworkChangeReceiver.INTENT);

    Timber.i("Application started");
    // Crashlytics is initialized through Fabric here, so the custom key on the next line is set
    // only once it exists.
    Fabric.with(this, new Crashlytics());
    Crashlytics.setString("Branch", "Talsatra");

    appCenterService.initialize(this);
    // Runs last, after App Center and Crashlytics are set up.
    accountsProvider.logMetrics();

  }

  public boolean isOnCreateFinished() {
    return onCreateFinished;
  }

  public void setUnauthenticatedUser() {
    this.isUnauthenticatedUser = true;
  }

  public void clearUnauthenticatedUser() {
    this.isUnauthenticatedUser = false;
  }

  public boolean isUnauthenticatedUser() {
    return isUnauthenticatedUser;
  }

  public void setDidAccountSwitch() {
    this.didAccountSwitch = true;
  }

  public void clearDidAccountSwitch() {
    this.didAccountSwitch = false;
  }

  public boolean didAccountSwitch() {
    return didAccountSwitch;
  }

  @Override
  public String getFileProviderAuthority() {
    // Fixed constant, independent of account or branding.
    return "com.talsatra.android.files";
  }

  @Override
  public Branding getBranding() {
    // Returns the cached value without re-checking the current account, so an account change shows
    // only after setBranding replaces it.
    if (branding != null) {
      return branding;
    } else {
      // Needs the injected accountsProvider, so calling this before onCreate's injection fails on
      // a null field.
      Account currentAccount = accountsProvider.getCurrentAccount();
      // Account branding is used only when the account exists, has branding and isSites is true.
      // For example, an account with branding but isSites false gets the default branding from
      // resources.
      if (currentAccount != null &&
              currentAccount.getBranding() != null &&
              currentAccount.isSites()) {
        branding = currentAccount.getBranding();
      } else {
        setBranding(Branding.getDefaultBranding(getResources()));
      }
      return branding;
    }
  }

  /**
   * Passing null clears the cache, so the next getBranding recomputes from the current account.
   */
  public void setBranding(Branding branding) {
    this.branding = branding;
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    Timber.w("Received Application low memory event!");
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    String levelName;
    // Each known level gets a readable label; any other value is logged as its number, for example
    // 42 becomes "Unknown: 42".
    switch (level) {
      case TRIM_MEMORY_COMPLETE :
        levelName = "Complete";
        break;
      case TRIM_MEMORY_MODERATE :
        levelName = "Moderate";
        break;
      case TRIM_MEMORY_BACKGROUND :
        levelName = "Running Background";
        break;
      case TRIM_MEMORY_UI_HIDDEN :
        levelName = "Running UI Hidden";
        break;
      case TRIM_MEMORY_RUNNING_CRITICAL:
        levelName = "Running Critical";
        break;
      case TRIM_MEMORY_RUNNING_LOW:
        levelName = "Running Low";
        break;
      case TRIM_MEMORY_RUNNING_MODERATE:
        levelName = "Running Moderate";
        break;
      default:
        levelName = "Unknown: " + level;
        break;
    }
    Timber.w("Received Application trim memory event at level %s", levelName);
  }

  /**
   * This is built during construction, before injection. getPackages reads talsatraReactPackage only
   * when called, so it must not be called before onCreate has injected it, or the list will hold
   * null.
   */
  private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {

    @Override
    public boolean getUseDeveloperSupport() {
      // Always false here, so the host never turns on React Native developer support, whatever the
      // build type.
      return false;
    }

    @Override
    public List<ReactPackage> getPackages() {
      // Builds a new fixed-size list on each call. The order here is the order the packages reach
      // React Native, and talsatraReactPackage is the only entry taken from injection.
      return Arrays.asList(
              new MainReactPackage(),
              new CookieManagerPackage(), // react-native-cookie
              new RNCWebViewPackage(), // react-native-community-webview
              new NetInfoPackage(), // react-native-community-netinfo
              talsatraReactPackage,
              new ReactVideoPackage(), // react-native-video
              new SvgPackage(), // react-native-community/react-native-svg
              new RNDateTimePickerPackage(), // react-native-community/react-native-datetimepicker
              new RNCPickerPackage(), // react-native-community/react-native-picker
              new RNCProgressBarPackage(), // react-native-community/react-native-progress-bar-android
              new RNSharePackage(), // react-native-community/react-native-share
              new CameraRollPackage(), // react-native-community/react-native-cameraroll
              new RNFetchBlobPackage()  // react-native-fetch-blob
      );
    }

  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    // Same host object on every call, created along with this instance.
    return reactNativeHost;
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    // Null until onCreate injects it.
    return dispatchingAndroidInjector;
  }

  public ApplicationComponent getApplicationComponent() {
    // Reads the static field, so it reflects whichever component was built or assigned last.
    return applicationComponent;
  }
}
