package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAccountsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesChartDrilldownActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFullSizeVideoViewActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthActivity;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.AccountsActivity;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.AddAccountActivity;
import com.talsatra.android.ui.AddEditAccountActivity_MembersInjector;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ChartDrilldownActivity;
import com.talsatra.android.ui.EditAccountActivity;
import com.talsatra.android.ui.EditAccountActivity_MembersInjector;
import com.talsatra.android.ui.FullSizeVideoViewActivity;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.ImageViewerActivity_MembersInjector;
import com.talsatra.android.ui.WebAuthActivity;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide bindings and hands each supported activity type a subcomponent that
 * fills that activity's members from the providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final Application application;

  /**
   * These provider fields are not final and are not set in this class body. Every inject method
   * calls get() on them, so each one must be assigned before the first injection, or that call
   * throws NullPointerException.
   */
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<AccountValidationService> bindAccountValidationServiceProvider;

  /**
   * Builds one ChartDrilldownActivity subcomponent per call. Nothing is cached between calls.
   */
  private final class ChartDrilldownActivitySubcomponentFactory implements AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent create(ChartDrilldownActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built. The
      // other factories check the same way.
      Preconditions.checkNotNull(activity);
      return new ChartDrilldownActivitySubcomponentImpl(activity);
    }
  }

  private final class FullSizeVideoViewActivitySubcomponentImpl implements AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent {
    /**
     * The activity argument is not kept. The subcomponent holds no state, and inject fills
     * whichever activity it is handed.
     */
    private FullSizeVideoViewActivitySubcomponentImpl(FullSizeVideoViewActivity instance) {
    }

    @Override
    public void inject(FullSizeVideoViewActivity activity) {
      injectFullSizeVideoViewActivity(activity);
    }

    /**
     * inject discards the returned instance. The annotation tells Error Prone that ignoring it is
     * intended.
     */
    @CanIgnoreReturnValue
    private FullSizeVideoViewActivity injectFullSizeVideoViewActivity(FullSizeVideoViewActivity instance) {
      // Members are set from the base-activity injectors first, then from the concrete class's own
      // injectors. Any subclass injector therefore runs after every base-class one.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      // Each member gets its own get() call. Whether two activities, or two fields of one
      // activity, end up with the same object depends on how the binding is scoped, not on this
      // code.
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built for every injection instead of coming from a
      // provider, so no two activity instances share one. The other inject methods do the same.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      return instance;
    }
  }

  /**
   * Builds one FullSizeVideoViewActivity subcomponent per call. Nothing is cached between calls.
   */
  private final class FullSizeVideoViewActivitySubcomponentFactory implements AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent create(FullSizeVideoViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FullSizeVideoViewActivitySubcomponentImpl(activity);
    }
  }

  private final class ImageViewerActivitySubcomponentImpl implements AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent {
    private ImageViewerActivitySubcomponentImpl(ImageViewerActivity instance) {
    }

    @Override
    public void inject(ImageViewerActivity activity) {
      injectImageViewerActivity(activity);
    }

    @CanIgnoreReturnValue
    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
      // The application is passed straight from the final field, with no provider in between.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // ImageViewerActivity adds a FileManager and a second IntentProvider on top of the base
      // members. That IntentProvider comes from a separate get() call from the base one.
      ImageViewerActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      ImageViewerActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  private final class ImageViewerActivitySubcomponentFactory implements AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent create(ImageViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImageViewerActivitySubcomponentImpl(activity);
    }
  }

  private final class WebAuthActivitySubcomponentImpl implements AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent {
    private WebAuthActivitySubcomponentImpl(WebAuthActivity instance) {
    }

    @Override
    public void inject(WebAuthActivity activity) {
      injectWebAuthActivity(activity);
    }

    @CanIgnoreReturnValue
    private WebAuthActivity injectWebAuthActivity(WebAuthActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // WebAuthActivity receives the same account and view-model-factory members as
      // AddAccountActivity, set after all base members.
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      // The view-model factory is obtained through getDaggerViewModelFactory on each injection,
      // not from a provider field.
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class WebAuthActivitySubcomponentFactory implements AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent create(WebAuthActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebAuthActivitySubcomponentImpl(activity);
    }
  }

  private final class EditAccountActivitySubcomponentImpl implements AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent {
    private EditAccountActivitySubcomponentImpl(EditAccountActivity instance) {
    }

    @Override
    public void inject(EditAccountActivity activity) {
      injectEditAccountActivity(activity);
    }

    @CanIgnoreReturnValue
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      // EditAccountActivity takes everything AddAccountActivity does, plus the account validation
      // service, which is set last.
      EditAccountActivity_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      return instance;
    }
  }

  private final class EditAccountActivitySubcomponentFactory implements AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent create(EditAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class AddAccountActivitySubcomponentImpl implements AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent {
    private AddAccountActivitySubcomponentImpl(AddAccountActivity instance) {
    }

    @Override
    public void inject(AddAccountActivity activity) {
      injectAddAccountActivity(activity);
    }

    @CanIgnoreReturnValue
    private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class AddAccountActivitySubcomponentFactory implements AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent create(AddAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class AccountsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent {
    private AccountsActivitySubcomponentImpl(AccountsActivity instance) {
    }

    @Override
    public void inject(AccountsActivity activity) {
      injectAccountsActivity(activity);
    }
  }
}
