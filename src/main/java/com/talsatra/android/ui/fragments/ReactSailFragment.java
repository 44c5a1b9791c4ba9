/*
 * Hosts a React Native root view that renders SAIL UI and keeps the surrounding Android screen in
 * step with it. In onCreate, every ReactType except RECORD_VIEW and SITE_PAGE starts a loader that
 * fetches UI JSON in the background. On success, startApplication builds a props Bundle (HTTP
 * headers, i18n, branding, server feature flags, offline form data) and mounts the SailClient
 * component. Offline state reaches React in two ways: a repository subscription while a React
 * context exists, and a listener that fires when a new context initializes. Menu state held in
 * fields is set by the update methods, which invalidate the menu so onPrepareOptionsMenu can read
 * it. The fragment also serves React geolocation requests from a cached last location or error
 * reason.
 */
package com.talsatra.android.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.forms.ReactUserInterface;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.RecordListAction;
import com.talsatra.android.model.reports.ReportDetailsFeed;
import com.talsatra.android.react.ReactEventsImpl;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.react.modules.GeolocationModule;
import com.talsatra.android.react.modules.ReactFormActionsModule;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.service.httpclient.Features;
import com.talsatra.android.text.style.CustomTypefaceSpan;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.LocationConsumer;
import com.talsatra.android.ui.LocationModule;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.ui.tasks.framework.SafeLoaderCallbacks;
import com.talsatra.uri.UriTemplate;
import com.talsatra.uri.UriTemplateKey;
import com.torneno.type.json.net.UriTemplateLinksUtils;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.google.common.collect.Lists;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.Cookie;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Fragment capable of getting UI from SAIL and rendering/managing it
 *
 */
@SuppressWarnings("PMD.GodClass")
public class ReactSailFragment extends Fragment implements GeolocationModule.GeolocationHandler {
  /**
   * Prop key whose value is the session's custom typeface family, sent as a plain string prop.
   */
  private static final String CUSTOM_TYPEFACE_FAMILY = "customTypefaceFamily";

  //core props
  private static final String REACT_BUNDLE_PROP_BRANDING = "branding";
  /**
   * i18nInfo, additionalHttpHeaders and the branding key each hold a nested Bundle built by a
   * helper below; offlineFormData is present only when an offline form uuid exists.
   */
  private static final String REACT_BUNDLE_PROP_I18NINFO = "i18nInfo";
  private static final String REACT_BUNDLE_PROP_ADDITIONAL_HEADERS = "additionalHttpHeaders";
  private static final String REACT_BUNDLE_PROP_OFFLINE_ENABLED = "offlineEnabled";
  private static final String REACT_BUNDLE_PROP_CONNECTION_AVAILABLE = "connectionAvailable";
  private static final String REACT_BUNDLE_PROP_OFFLINE_FORM_DATA = "offlineFormData";

  //required props
  private static final String REACT_PROP_URL = "url";
  private static final String REACT_PROP_KEY = "key";
  /**
   * Receives the hex string form of the ReactServerFeatures bitmask.
   */
  private static final String REACT_PROP_SERVER_FEATURES = "serverFeatures";
  private static final String REACT_PROP_PAYLOAD = "payload";
  private static final String REACT_PROP_HEADER_PAYLOAD = "headerPayload";
  private static final String REACT_PROP_SHOW_DIAGNOSTICS = "showDiagnostics";
  private static final String REACT_PROP_MAX_FILE_SIZE = "maxFileSize";
  private static final String REACT_PROP_CONTEXT_URL = "contextUrl";
  /**
   * Receives the comma-joined output of buildUriTemplateString.
   */
  private static final String REACT_PROP_URI_TEMPLATES = "cachedUriTemplates";
  /**
   * Set false only for ACTION_OR_TASK; every other type, including a null type, enables pull to
   * refresh.
   */
  private static final String REACT_PROP_PULL_TO_REFRESH_ENABLED = "pullToRefreshEnabled";
  private static final String REACT_PROP_TIMEZONE_ID = "timezoneId";
  private static final String REACT_PROP_REGION = "region";
  private static final String REACT_PROP_LOCALE = "locale";
  private static final String REACT_PROP_DECIMAL_SEPARATOR = "decimalSeparator";
  private static final String REACT_PROP_GROUPING_SEPARATOR = "groupingSeparator";

  //offline form data
  private static final String REACT_PROP_OFFLINE_FORM_ID = "platformFormId";
  /**
   * Keys inside the offlineFormData sub-bundle built by getOfflineBundle; nextSaveRequestId is one
   * more than the last reevaluation request's index.
   */
  private static final String REACT_PROP_OFFLINE_FORM_PENDING_SUBMISSION = "formIsPendingSubmission";
  private static final String REACT_PROP_OFFLINE_SAVE_REQUESTS = "saveRequests";
  private static final String REACT_PROP_OFFLINE_NEXT_SAVE_REQUEST_INDEX = "nextSaveRequestId";
  private static final String REACT_PROP_OFFLINE_FORM_FILE_UPLOAD_STATE = "fileUploadMiddlewareState";

  /**
   * Component name passed to startReactApplication through getMainComponentName.
   */
  private static final String SAIL_CLIENT_COMPONENT = "SailClient";
  private static final String BUNDLE_KEY_ERROR_TITLE = "errorTitle";
  private static final String BUNDLE_KEY_ERROR_MESSAGE = "errorMessage";
  /**
   * Holds the ReactType enum as a Serializable; onCreate reads it to decide whether to load, and
   * onCreateLoader reads it to pick the loader.
   */
  private static final String BUNDLE_KEY_REACT_TYPE = "BUNDLE_KEY_REACT_TYPE";
  private static final String BUNDLE_KEY_URI = "uri";
  private static final String BUNDLE_KEY_OFFLINE_FORM_UUID = "offlineFormUuid";
  private static final String EVENT_KEY_RENDER_STATE = "renderState";
  /**
   * Produces "name=value; Path=path;" for each cookie; no other cookie attributes are written.
   */
  private static final String COOKIE_STRING_FORMAT = "%s=%s; Path=%s;";

  /**
   * Passed to menuItemManager on every menu preparation; restartApplication resets it to empty.
   */
  private Map<String, String> visibleActions = Collections.emptyMap();
  /**
   * Only the first element is turned into a menu item; may be set to null by
   * updateDisplayRecordListAction.
   */
  private List<RecordListAction> actions = Collections.emptyList();
  private List<Facet> userFilters = Collections.emptyList();
  private String errorTitle;
  private String errorMessage;
  /**
   * Written by networkActivityReceiver and read in onPrepareOptionsMenu to show or hide the
   * progress item.
   */
  private boolean showActivityIndicator;
  /**
   * Matches local broadcasts with action "INDICATOR_INTENT"; registered in onCreate and
   * unregistered in onDestroy.
   */
  private IntentFilter networkActivityIntentFilter = new IntentFilter("INDICATOR_INTENT");
  /**
   * Inline error container from the layout; it is hidden whenever the React view is shown. Nulled
   * in onDestroyView, so error display needs a live view.
   */
  private RelativeLayout frameLayout;
  private ViewGroup mainContainer;
  /**
   * Badge count used only when shouldDisplayFiltersLayout is true; otherwise the count comes from
   * userFilters.
   */
  private int appliedFiltersCount = 0;
  private boolean shouldDisplayFiltersLayout = false;
  /**
   * Holds the offline-state subscription made in onCreate; cleared in onDestroy.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  //Injected instances.
  @Inject FormService formService;
  @Inject SessionManager session;
  @Inject AccountsProvider accountProvider;
  @Inject TalsatraPreferences preferences;
  @Inject SailService sailService;
  @Inject ReactActivityTracker activityTracker;
  @Inject ReactInstanceManager reactInstanceManager;
  @Inject ReactEventsImpl reactEventsImpl;
  @Inject FormActionManager menuItemManager;
  @Inject DeviceAttributes deviceAttributes;
  @Inject DeviceStatusRepository deviceStatusRepository;
  @Inject LocationModuleProvider locationModuleProvider;
  @Inject IntentProvider intentProvider;

  /**
   * Because newInstance retains the fragment, this view outlives onDestroyView and is re-added to
   * each new container. clearReactViews replaces it, and onDestroy unmounts and nulls it.
   */
  private ReactRootView reactRootView;
  private LocationModule locationModule;
  /**
   * At most one such listener is registered at a time; each startApplication removes the previous
   * one before adding a new one.
   */
  private ReactInstanceManager.ReactInstanceEventListener offlineStateListener;

  //track the last location we saw
  private LocationModule.LocationListener.ErrorReason lastReason;
  private Location lastLocation;

  private SafeLoaderCallbacks<SailContainerData> loadUiCallback = new SafeLoaderCallbacks<SailContainerData>() {
    // Hands the failure to the host's server error handling; the cast requires the host to be a
    // BaseTalsatraActivity.
    @Override
    public void onLoadFailure(Exception e, Loader<?> loader) {
      ((BaseTalsatraActivity)getActivity()).handleServerError(e);
    }

    @Override
    public void onLoadSuccess(SailContainerData data, Loader<?> loader) {
      // Null arrives when ActionOrTaskLoader found no stored UI and finished the activity, so
      // nothing is mounted.
      if (data == null) {
        return;
      }
      // Only ReportLoader builds data with a title, so other types leave the activity title
      // unchanged.
      if (data.hasUiTitle() && getActivity() instanceof ReactSailActivity) {
        ((ReactSailActivity) getActivity()).updateTitle(data.getUiTitle());
      }
      startApplication(data.getUiConfigUrl(), data.getUi(), data.getReactType(), data.getReevaluationRequestList(), data.getFileUploadState());
    }

    @Override
    public void onLoadFinally(Loader<?> loader) {
      // Destroying the loader after each delivery means the result is handled once; a later
      // initLoader with the same id starts a fresh load rather than reusing this one.
      getLoaderManager().destroyLoader(loader.getId());
    }

    @Override
    public Loader<SafeLoaderResult<SailContainerData>> onCreateLoader(int id, Bundle args) {
      // args are the fragment arguments passed by onCreate, so they carry the type and uri set in
      // newInstance.
      ReactType reactType = (ReactType)args.getSerializable(BUNDLE_KEY_REACT_TYPE);
      if (reactType == null) {
        return null;
      }
      Uri sailUri = args.getParcelable(BUNDLE_KEY_URI);
      switch (reactType) {
        case ACTION_OR_TASK:
          return new ActionOrTaskLoader(getActivity(), sailUri, formService);
        case EDIT_PENDING_FORM:
          return new EditPendingUiReactLoader(getActivity(), sailUri, getOfflineFormUuid(), formService);
        case REPORT:
          return new ReportLoader(getActivity(), sailUri, sailService);
        case RECORD_LIST:
          return new RecordListLoader(getActivity(), sailUri, sailService);
        // RECORD_VIEW and SITE_PAGE are filtered out in onCreate, so they reach this point only if
        // called directly; a null loader means nothing is loaded.
        case SITE_PAGE:
        case RECORD_VIEW:
        default:
          return null;
      }
    }
  };

  private BroadcastReceiver networkActivityReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Activity activity = getActivity();
      if (activity != null) {
        // A missing extra counts as false and hides the indicator.
        showActivityIndicator = intent.getBooleanExtra("showIndicator", false);
        // Invalidating triggers onPrepareOptionsMenu, which applies the new indicator visibility.
        activity.invalidateOptionsMenu();
      }
    }
  };

  private LocationModule.LocationListener locationUpdateHandler = new LocationModule.LocationListener() {
    @Override
    public void onLocationTrackingStarted() {
      // Tells React that permission is available; the context passed may be null if React has not
      // started yet.
      GeolocationModule.locationPermissionChanged(true, reactInstanceManager.getCurrentReactContext());
    }

    @Override
    public void onLocationChanged(@NotNull Location location) {
      lastReason = null;
      lastLocation = location;
    }

    @Override
    public void onLocationDisabled(@NotNull LocationModule.LocationListener.ErrorReason reason) {
      // Prompts only when the previous state was not an error. For example, a location update
      // followed by a revoked permission prompts once; further PERMISSION_NOT_GRANTED callbacks
      // find lastReason set and skip the prompt.
      if (lastReason == null && reason == LocationModule.LocationListener.ErrorReason.PERMISSION_NOT_GRANTED) {
        //the permission has been removed, so ask for it again
        PermissionAwareActivity activity = (PermissionAwareActivity)getActivity();
        // getActivity is null once detached; the cast requires the host to implement
        // PermissionAwareActivity.
        if (activity != null) {
          // Request code 1; the listener returns true regardless of the results, so the outcome is
          // observed through later LocationListener callbacks rather than here.
          activity.requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1, new PermissionListener() {
            @Override
            public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
              return true;
            }
          });
        }
      }

      // An error replaces any cached location, so getLocation reports this reason until a new
      // location arrives.
      lastReason = reason;
      lastLocation = null;
      //tell react that we don't have permission
      GeolocationModule.locationPermissionChanged(false, reactInstanceManager.getCurrentReactContext());
    }
  };

  /**
   * Convenience overload that passes a null header payload.
   */
  public void startApplication(String uiConfigUrl, String ui, ReactType reactType, List<ReactReevaluationRequest> reevaluationRequestList, String fileUploadState) {
    startApplication(uiConfigUrl, ui, null, reactType, reevaluationRequestList, fileUploadState);
  }

  /**
   * Requires reactRootView to exist (after onCreateView) and the fragment to be attached, since it
   * reads resources and the application context.
   */
  public void startApplication(String uiConfigUrl, String ui, String headerPayload, ReactType reactType, List<ReactReevaluationRequest> reevaluationRequestList, String fileUploadState) {
    // Each start is counted with the activity tracker, including restarts.
    activityTracker.increment();
    // The locale string comes from the locale_key resource and is reused for the Accept-Language
    // header and the i18n locale prop.
    String userLanguageLocale = HttpUtils.getAcceptLanguageLocale(getResources().getString(R.string.locale_key));

    //set props
    Bundle props = new Bundle();
    props.putString(REACT_PROP_KEY, "react-native-sail-client");
    props.putBundle(REACT_BUNDLE_PROP_ADDITIONAL_HEADERS, getHeaderBundle(userLanguageLocale));
    props.putString(REACT_PROP_URL, uiConfigUrl);
    props.putString(REACT_PROP_PAYLOAD, ui);
    props.putString(REACT_PROP_HEADER_PAYLOAD, headerPayload);
    props.putBoolean(REACT_PROP_SHOW_DIAGNOSTICS, preferences.isPerformanceMonitorEnabled());
    props.putInt(REACT_PROP_MAX_FILE_SIZE, session.getMaxFileSize());
    props.putBoolean(REACT_PROP_PULL_TO_REFRESH_ENABLED, reactType != ReactType.ACTION_OR_TASK);
    props.putString(REACT_PROP_URI_TEMPLATES, buildUriTemplateString(session.getUriTemplateProvider().getUriTemplates()));

    // Starts at 0 and ORs in supported features. With the multipart CSRF header supported, the
    // prop is "1"; otherwise it is "0".
    ReactServerFeatures reactServerFeatures = new ReactServerFeatures();
    if (session.isMultipartCsrfHeaderSupported()) {
      reactServerFeatures.multipartCsrfAsHeader();
    }

    props.putString(REACT_PROP_SERVER_FEATURES, reactServerFeatures.toString());

    String currentAccountServer = accountProvider.getCurrentAccount().getServerWithContext().toString();
    //we require our url without a trailing slash
    currentAccountServer = currentAccountServer.replaceAll("/$", "");
    props.putString(REACT_PROP_CONTEXT_URL, currentAccountServer);

    TalsatraApplication application = (TalsatraApplication)getContext().getApplicationContext();
    props.putBundle(REACT_BUNDLE_PROP_BRANDING, application.getBranding().toBundle());
    props.putBundle(REACT_BUNDLE_PROP_I18NINFO, getI18nBundle(application, userLanguageLocale));

    String offlineFormUuid = getOfflineFormUuid();
    // The flag is set true when the arguments enable offline or an offline form uuid is given;
    // otherwise the key is left out rather than set to false.
    if (isOfflineEnabled() || offlineFormUuid != null) {
      props.putBoolean(REACT_BUNDLE_PROP_OFFLINE_ENABLED, true);
    }
    if (offlineFormUuid != null) {
      props.putBundle(REACT_BUNDLE_PROP_OFFLINE_FORM_DATA, getOfflineBundle(offlineFormUuid, reevaluationRequestList, fileUploadState));
    }
    // Reflects the offline state at start only; later changes reach React as events.
    props.putBoolean(REACT_BUNDLE_PROP_CONNECTION_AVAILABLE, !deviceStatusRepository.getOffline());
    props.putString(CUSTOM_TYPEFACE_FAMILY, session.getCustomTypefaceFamily());

    // Mounting happens before the listener swap below, so a context that initializes afterwards
    // still gets the offline event from the new listener.
    reactRootView.startReactApplication(reactInstanceManager, getMainComponentName(), props);

    // Removing the old listener keeps restarts from stacking emitters. The new one sends offline
    // state when a context initializes, which covers the gap where the onCreate subscription
    // skipped emitting because no context existed.
    if (offlineStateListener != null) {
      reactInstanceManager.removeReactInstanceEventListener(offlineStateListener);
    }
    offlineStateListener = new ReactInstanceManager.ReactInstanceEventListener() {
      @Override public void onReactContextInitialized(ReactContext context) {
        reactEventsImpl.emitOfflineStateEvent(context, deviceStatusRepository.getOffline());
      }
    };
    reactInstanceManager.addReactInstanceEventListener(offlineStateListener);
  }

  /**
   * The offline form flag changes the feature set HttpUtils builds, so pending offline forms
   * advertise different features.
   */
  private Bundle getHeaderBundle(String userLanguageLocale) {
    Features.Builder defaultHeaderFeatures = HttpUtils.getReactDefaultFeatures(session, preferences, getOfflineFormUuid() != null);

    // Capacity 4 matches the four headers put below.
    Bundle headerBundle = new Bundle(4);
    headerBundle.putString("User-Agent", HttpUtils.getUserAgent(deviceAttributes.isLargeDevice()));
    headerBundle.putString("Accept-Language", userLanguageLocale);
    headerBundle.putString("X-Talsatra-Features", defaultHeaderFeatures.build());
    headerBundle.putString("X-Talsatra-Features-Extended", defaultHeaderFeatures.buildExtended());

    return headerBundle;
  }

  /**
   * Region comes from the application configuration's country, the time zone from the JVM default,
   * and separators from the default-locale number format. For example, a German locale yields ","
   * as the decimal separator and "." as the grouping separator.
   */
  private Bundle getI18nBundle(TalsatraApplication application, String userLanguageLocale) {
    Bundle i18nBundle = new Bundle();
    i18nBundle.putString(REACT_PROP_REGION, application.getResources().getConfiguration().locale.getCountry());
    i18nBundle.putString(REACT_PROP_TIMEZONE_ID, TimeZone.getDefault().getID());
    i18nBundle.putString(REACT_PROP_LOCALE, userLanguageLocale);

    // The cast assumes the default NumberFormat instance is a DecimalFormat.
    DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
    DecimalFormatSymbols formatSymbols = decimalFormat.getDecimalFormatSymbols();
    i18nBundle.putString(REACT_PROP_DECIMAL_SEPARATOR, String.valueOf(formatSymbols.getDecimalSeparator()));
    i18nBundle.putString(REACT_PROP_GROUPING_SEPARATOR, String.valueOf(formatSymbols.getGroupingSeparator()));

    return i18nBundle;
  }

  private Bundle getOfflineBundle(String offlineFormUuid, List<ReactReevaluationRequest> reevaluationRequestList, String fileUploadState) {
    Bundle offlineFormBundle = new Bundle();
    offlineFormBundle.putString(REACT_PROP_OFFLINE_FORM_ID, offlineFormUuid);
    offlineFormBundle.putBoolean(REACT_PROP_OFFLINE_FORM_PENDING_SUBMISSION, isFormPendingSubmission());
    // File upload state is included only when not blank, so React sees the key only if there is
    // state to restore.
    if (!Utils.isStringBlank(fileUploadState)) {
      offlineFormBundle.putString(REACT_PROP_OFFLINE_FORM_FILE_UPLOAD_STATE, fileUploadState);
    }
    if (reevaluationRequestList != null && !reevaluationRequestList.isEmpty()) {
      int size = reevaluationRequestList.size();
      // The next id is taken from the last element's index, which assumes the list is ordered by
      // index. For indices 0, 1 and 4, nextSaveRequestId is 5. The long value is narrowed to int
      // when stored.
      long nextId = reevaluationRequestList.get(size - 1).getIndex() + 1;
      List<String> serializedRequests = Lists.newArrayListWithCapacity(size);
      // Requests are serialized in list order as their React values.
      for (ReactReevaluationRequest reevaluationRequest : reevaluationRequestList) {
        serializedRequests.add(reevaluationRequest.getReactValue());
      }
      offlineFormBundle.putStringArrayList(REACT_PROP_OFFLINE_SAVE_REQUESTS, new ArrayList<>(serializedRequests));
      offlineFormBundle.putInt(REACT_PROP_OFFLINE_NEXT_SAVE_REQUEST_INDEX, (int) nextId);
    }

    return offlineFormBundle;
  }

  /**
   * Clears all menu-driven state, swaps in a fresh root view, and starts again without
   * reevaluation requests or file upload state. An offline uuid in the arguments still produces an
   * offline bundle, but it has no save requests.
   */
  public void restartApplication(String uiConfigUrl, String ui, ReactType reactType) {
    visibleActions = Collections.emptyMap();
    actions = Collections.emptyList();
    userFilters = Collections.emptyList();
    appliedFiltersCount = 0;
    shouldDisplayFiltersLayout = false;
    clearReactViews();
    startApplication(uiConfigUrl, ui, reactType, null, null);
  }

  /**
   * The old view is detached before it is unmounted, and the replacement is added to
   * mainContainer. This requires onCreateView to have run, because both containers must be
   * non-null.
   */
  public void clearReactViews() {
    frameLayout.setVisibility(View.GONE);
    errorTitle = null;
    errorMessage = null;
    mainContainer.removeView(reactRootView);
    reactRootView.unmountReactApplication();
    reactRootView = new ReactRootView(getContext());
    mainContainer.addView(reactRootView);
  }

  /**
   * Creates a fragment with no offline form, pending submission false, and offline disabled.
   */
  public static ReactSailFragment newInstance(Uri sailUri, ReactType reactType) {
    return newInstance(sailUri, reactType, null, false, false);
  }

  /**
   * Arguments carry the uri, the type, and the offline flag. PENDING_SUBMISSION is stored only
   * alongside a uuid, so isFormPendingSubmission reads false without one. Retaining the instance
   * keeps the root view, the cached location and menu state across configuration changes.
   */
  public static ReactSailFragment newInstance(Uri sailUri, ReactType reactType, String offlineFormUuid, boolean isFormPendingSubmission, boolean isFormOfflineEnabled) {
    ReactSailFragment reactSailFragment = new ReactSailFragment();
    Bundle args = new Bundle();
    args.putParcelable(BUNDLE_KEY_URI, sailUri);
    args.putSerializable(BUNDLE_KEY_REACT_TYPE, reactType);
    args.putBoolean("FORM_OFFLINE_ENABLED", isFormOfflineEnabled);
    if (offlineFormUuid != null) {
      args.putString(BUNDLE_KEY_OFFLINE_FORM_UUID, offlineFormUuid);
      args.putBoolean("PENDING_SUBMISSION", isFormPendingSubmission);
    }
    reactSailFragment.setArguments(args);
    reactSailFragment.setRetainInstance(true);
    return reactSailFragment;
  }

  /**
   * Error texts are saved so onCreateView can show the inline error again after recreation.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(BUNDLE_KEY_ERROR_TITLE, errorTitle);
    outState.putString(BUNDLE_KEY_ERROR_MESSAGE, errorMessage);
  }

  @Override
  public ViewGroup onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mainContainer = (ViewGroup)inflater.inflate(R.layout.react_sail_frag, container, false);
    // Reuses the retained root view when present. onDestroyView detached it from the old
    // container, so adding it here does not fail because it still has a parent.
    if (reactRootView == null) {
      reactRootView = new ReactRootView(inflater.getContext());
    }
    mainContainer.addView(reactRootView);

    frameLayout = (RelativeLayout)mainContainer.findViewById(R.id.inline_error);

    if (savedInstanceState != null) {
      errorTitle = savedInstanceState.getString(BUNDLE_KEY_ERROR_TITLE);
      errorMessage = savedInstanceState.getString(BUNDLE_KEY_ERROR_MESSAGE);
      // Either a non-blank title or a non-blank message is enough to show the inline error.
      if (!Utils.isStringBlank(errorMessage) || !Utils.isStringBlank(errorTitle)) {
        showInlineError();
      }
    }

    return mainContainer;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    LocalBroadcastManager.getInstance(getContext()).registerReceiver(networkActivityReceiver, networkActivityIntentFilter);

    locationModule = locationModuleProvider.create(getLifecycle(), locationUpdateHandler);

    // Emits each offline-state change to React, skipping changes that arrive before a React
    // context exists.
    disposables.add(deviceStatusRepository.getOfflineStates().subscribe(new Consumer<Boolean>() {
      @Override public void accept(Boolean offline) throws Exception {
        //the react context may not exist yet
        if (reactInstanceManager.getCurrentReactContext() != null) {
          reactEventsImpl.emitOfflineStateEvent(reactInstanceManager.getCurrentReactContext(), offline);
        }
      }
    }));

    //record views and site pages are loaded by react itself
    ReactType reactType = (ReactType)getArguments().getSerializable(BUNDLE_KEY_REACT_TYPE);
    // The loader id is fixed, and the fragment arguments double as loader args.
    if (reactType != ReactType.RECORD_VIEW && reactType != ReactType.SITE_PAGE) {
      getLoaderManager().initLoader(R.id.load_ui_loader, getArguments(), loadUiCallback);
    }
  }

  /**
   * A null map is ignored, so the previous visible actions stay in effect.
   */
  public void updateFormActions(Map<String, String> visibleActions) {
    if (visibleActions == null) {
      return;
    }
    this.visibleActions = visibleActions;
    getActivity().invalidateOptionsMenu();
  }

  /**
   * Null is stored as is; onCreateOptionsMenu checks for null before reading it.
   */
  public void updateDisplayRecordListAction(List<RecordListAction> actions) {
    this.actions = actions;
    getActivity().invalidateOptionsMenu();
  }

  /**
   * Null becomes an empty list because onPrepareOptionsMenu calls isEmpty on it.
   */
  public void updateUserFilters(List<Facet> userFilters) {
    this.userFilters = userFilters == null ? Collections.emptyList() : userFilters;
    getActivity().invalidateOptionsMenu();
  }

  public void updateUseModernFiltersLayout(Boolean useModernFiltersLayout) {
    this.shouldDisplayFiltersLayout = useModernFiltersLayout;
    getActivity().invalidateOptionsMenu();
  }

  public void updateAppliedFiltersCount(Integer count) {
    this.appliedFiltersCount = count;
    getActivity().invalidateOptionsMenu();
  }

  /**
   * Inflates the fixed menu, tints the filter icon and badge with the branding active color, and
   * adds at most one record action item.
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    //Add menu items that can be handled by FormActionManager.
    inflater.inflate(R.menu.react_menu, menu);
    MenuItem filterMenu = menu.findItem(R.id.menu_open_filters);
    TalsatraApplication application = (TalsatraApplication)getContext().getApplicationContext();
    Branding branding = application.getBranding();
    View filterActionView = filterMenu.getActionView();

    TextView filterBadge = (TextView)filterActionView.findViewById(R.id.uf_badge);
    filterBadge.setTextColor(branding.getActiveColor());

    // This is the same action view read above, now cast to RelativeLayout so its image can be
    // tinted and a click listener attached.
    RelativeLayout filterContainer = (RelativeLayout)filterMenu.getActionView();
    ((ImageView)filterContainer.findViewById(R.id.uf_image))
        .setColorFilter(branding.getActiveColor(), PorterDuff.Mode.SRC_IN);

    // With the modern layout, the click is forwarded to React. Otherwise a filter activity is
    // started for result REQUEST_FILTERS with the current facets.
    filterContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (shouldDisplayFiltersLayout) {
          ReactFormActionsModule.showModernFiltersLayout(reactInstanceManager.getCurrentReactContext());
        } else {
          Intent filterIntent = intentProvider.createFiltersIntent(getActivity(ReactSailFragment.this.getContext()), userFilters);
          intentProvider.startActivityForResult(getActivity(), filterIntent, Utils.REQUEST_FILTERS);
        }
      }
    });

    //Add record actions.
    int id = menu.size();
    // The new item's id equals the count of inflated items, so it cannot clash with their
    // positions. Only the first action is shown.
    if (actions != null && actions.size() > 0) {
      final RecordListAction action = actions.get(0);
      final String actionName = action.getTitle();
      menu.add(0, id, id + 1, action.getTitle());
      MenuItem menuItem = menu.findItem(id);
      menuItem.setActionView(R.layout.menu_record_action);

      RelativeLayout actionView = (RelativeLayout)menuItem.getActionView();
      TextView iconSpan = (TextView)actionView.findViewById(R.id.actionbar_record_action_view);
      // The icon id is read as hexadecimal; for example "f067" becomes code point 0xF067, drawn
      // with the icon typeface.
      iconSpan.setText(toIconSpannable(Utils.getFontAwesome(getContext()), action.getIconId()));
      iconSpan.setTextColor(branding.getActiveColor());
      menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
      menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A failure to build the link, or a host that is not an AbstractLinkHandlingActivity,
          // shows the invalid link message instead of crashing.
          try {
            AbstractLinkHandlingActivity context = (AbstractLinkHandlingActivity)getContext();
            context.onLinkTappedWithLoadingDialog(Utils.createCdt(action.getLink(), session.getTypeService()), actionName);
          } catch (RuntimeException e) {
            AbstractLinkHandlingActivity.showInvalidLinkMessage(getActivity());
            Timber.e(e, "Could not load link");
          }
        }
      });
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    //Show/hide the reevaluation progress indicator based on state
    menu.findItem(R.id.menu_reevaluate_progress).setVisible(showActivityIndicator);
    MenuItem userFilterMenuItem = menu.findItem(R.id.menu_open_filters);
    // The item is shown when there are facets or the modern layout is on. The modern layout uses
    // appliedFiltersCount; otherwise the badge sums selected values, so facets with 2 and 3
    // selections show 5.
    if (!userFilters.isEmpty() || shouldDisplayFiltersLayout) {
      updateBadgeNumber(userFilterMenuItem, shouldDisplayFiltersLayout ? appliedFiltersCount : getFilterCount(userFilters));
      userFilterMenuItem.setVisible(true);
    } else {
      userFilterMenuItem.setVisible(false);
    }

    // menuItemManager applies visibleActions to the inflated form action items before super runs.
    menuItemManager.updateMenuItems(menu, visibleActions);
    super.onPrepareOptionsMenu(menu);
  }

  /**
   * The span covers exactly the appended characters. A non-hex id throws NumberFormatException,
   * which the record action click path does not reach because this runs during menu creation.
   */
  private SpannableStringBuilder toIconSpannable(Typeface customTypeface, String hexId) {
    SpannableStringBuilder fontAwesomeIcon = new SpannableStringBuilder();
    int startLength = fontAwesomeIcon.length();
    // Character.toChars returns two chars for code points above 0xFFFF, and the span still covers
    // both.
    fontAwesomeIcon.append(String.valueOf(Character.toChars(Integer.parseInt(hexId, 16))));
    int endLength = fontAwesomeIcon.length();
    fontAwesomeIcon.setSpan(new CustomTypefaceSpan(customTypeface, null, null),
        startLength, endLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    return fontAwesomeIcon;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // menuItemManager gets the first chance to handle the item; only unhandled items fall through
    // to the default handling.
    return menuItemManager.handleMenuItem(reactInstanceManager.getCurrentReactContext(), item)
        || super.onOptionsItemSelected(item);
  }

  public String getMainComponentName() {
    return SAIL_CLIENT_COMPONENT;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removing all views detaches the retained reactRootView, so the next onCreateView can add it
    // to a new container.
    mainContainer.removeAllViews();
    mainContainer = null;
    frameLayout = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unmounts before nulling; the receiver, subscription and instance listener are released
    // afterwards so no callback targets this fragment.
    reactRootView.unmountReactApplication();
    reactRootView = null;
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(networkActivityReceiver);
    disposables.clear();
    if (offlineStateListener != null) {
      reactInstanceManager.removeReactInstanceEventListener(offlineStateListener);
      offlineStateListener = null;
    }
  }

  //copies the current account's cookies into the web view cookie store
  public static void updateReactCookies(AccountsProvider accountProvider) {
    List<Cookie> cookies = accountProvider.getCurrentAccount().getCookieJar().getCookies();
    CookieManager cookieManager = CookieManager.getInstance();
    // Each cookie is written against its own domain; the name, value and path are carried, and any
    // other attributes are not.
    for(Cookie cookie : cookies) {
      cookieManager.setCookie(cookie.domain(), String.format(COOKIE_STRING_FORMAT, cookie.name(), cookie.value(), cookie.path()));
    }
  }

  //sends a render state event to react
  public static void sendRenderStateUpdateEvent(ReactInstanceManager reactInstanceManager) {
    ReactContext context = reactInstanceManager.getCurrentReactContext();
    //don't even attempt to send an event if we're not ready.
    if (context == null) {
      return;
    }

    // The event carries an empty map, so it only signals React to refresh render state.
    context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(EVENT_KEY_RENDER_STATE, Arguments.createMap());
  }

  @VisibleForTesting
  static String buildUriTemplateString(Map<UriTemplateKey, UriTemplate> uriTemplateMap) {
    StringBuilder uriTemplateBuilder = new StringBuilder();
    for (Map.Entry<UriTemplateKey, UriTemplate> entry : uriTemplateMap.entrySet()) {

      //If this is not the first link to be added, separate with commas
      if (uriTemplateBuilder.length() > 0) {
        uriTemplateBuilder.append(",");
      }

      String uriTemplateLink = UriTemplateLinksUtils.buildUriTemplateLink(entry.getKey(), entry.getValue(), null);
      uriTemplateBuilder.append(uriTemplateLink);
    }

    return uriTemplateBuilder.toString();
  }

  /**
   * Requires a live view, because showInlineError reads frameLayout; the stored texts are what
   * onSaveInstanceState persists.
   */
  public void showInlineError(String errorTitle, String errorMessage) {
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
    showInlineError();
  }

  private void showInlineError() {
    // Hides the React view rather than unmounting it; clearReactViews hides the error and swaps in
    // a fresh view.
    reactRootView.setVisibility(View.GONE);
    TextView title = (TextView)frameLayout.findViewById(R.id.inline_error_title);
    TextView message = (TextView)frameLayout.findViewById(R.id.inline_error_message);
    title.setText(errorTitle);
    message.setText(errorMessage);
    frameLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Counts the selected values across all facets rather than the facets themselves.
   */
  private int getFilterCount(List<Facet> userFilters) {
    int filterCount = 0;
    for (Facet filter : userFilters) {
      List<Long> selectedValues = filter.getSelectedIndicesAsLongs();
      filterCount += selectedValues.size();
    }
    return filterCount;
  }

  @SuppressLint("SetTextI18n")
  private void updateBadgeNumber(MenuItem item, int filterCount) {
    TextView badgeView = (TextView)item.getActionView().findViewById(R.id.uf_badge);
    if (filterCount < 1) {
      badgeView.setVisibility(View.GONE);
    } else {
      badgeView.setVisibility(View.VISIBLE);
      //Cap out at "99+ filters"
      if (filterCount > 99) {
        badgeView.setText(R.string.over_99_filters);
      } else {
        badgeView.setText(Integer.toString(filterCount));
      }
    }
  }

  /**
   * Resolves an Activity directly, or through a ReactContext's current activity; any other
   * context, and null, gives null.
   */
  public static Activity getActivity(Context context) {
    if (context instanceof Activity) {
      return (Activity)context;
    } else if (context instanceof ReactContext) {
      return ((ReactContext)context).getCurrentActivity();
    }
    return null;
  }

  /**
   * Location tracking for react, backed by our own LocationModule.
   */
  @Override public void startTrackingLocation() {
    // locationModule is created in onCreate, so calls made before that are ignored.
    if (locationModule != null) {
      locationModule.startListening();
    }
  }

  /**
   * An error takes precedence. Otherwise lastLocation is passed even when it is null, which
   * happens before any update or right after an error clears it.
   */
  @Override public void getLocation(@NotNull LocationConsumer consumer) {
    if (lastReason != null) {
      consumer.onError(lastReason);
    } else {
      //pass the last reported position
      consumer.onLocationSuccess(lastLocation);
    }
  }

  @Override public void stopTrackingLocation() {
    // Same guard as start, so stop calls made before onCreate are ignored.
    if (locationModule != null) {
      locationModule.stopListening();
    }
  }

  /**
   * Null when there are no arguments or no uuid was given; several props and headers depend on
   * this null check.
   */
  private String getOfflineFormUuid() {
    Bundle args = getArguments();
    String formOfflineId = null;
    if (args != null) {
      formOfflineId = args.getString(BUNDLE_KEY_OFFLINE_FORM_UUID);
    }
    return formOfflineId;
  }

  /**
   * False without arguments, and false whenever newInstance was given no uuid.
   */
  private boolean isFormPendingSubmission() {
    final Bundle args = getArguments();
    boolean isPendingSubmission = false;
    if (args != null) {
      isPendingSubmission = args.getBoolean("PENDING_SUBMISSION", false);
    }
    return isPendingSubmission;
  }

  /**
   * Reads the flag newInstance always writes; it defaults to false only when arguments are
   * missing.
   */
  private boolean isOfflineEnabled() {
    final Bundle args = getArguments();
    boolean offlineEnabled = false;
    if (args != null) {
      offlineEnabled = args.getBoolean("FORM_OFFLINE_ENABLED", false);
    }
    return offlineEnabled;
  }


  /**
   * Test accessors expose the listener and its cached state, so the location callbacks can be
   * driven and checked directly.
   */
  @VisibleForTesting
  public LocationModule.LocationListener getLocationListener() {
    return locationUpdateHandler;
  }

  @VisibleForTesting
  public LocationModule.LocationListener.ErrorReason getErrorStatus() {
    return lastReason;
  }

  @VisibleForTesting
  public Location getLastLocation() {
    return lastLocation;
  }

  /**
   * Result passed from the loaders to onLoadSuccess. Every field is final except title, which only
   * the title constructor sets.
   */
  protected static class SailContainerData {
    private final String uiConfigUrl;
    private final String ui;
    private String title;
    private final ReactType reactType;
    private final List<ReactReevaluationRequest> reevaluationRequestList;
    private final String fileUploadState;

    /**
     * Title is assigned after chaining because the five-argument constructor does not take it.
     */
    SailContainerData(String uiConfigUrl, String ui, String title, ReactType reactType) {
      this(uiConfigUrl, ui, reactType, null, null);
      this.title = title;
    }

    SailContainerData(String uiConfigUrl, String ui, ReactType reactType, List<ReactReevaluationRequest> reevaluationRequestList, String fileUploadState) {
      this.uiConfigUrl = uiConfigUrl;
      this.ui = ui;
      this.reactType = reactType;
      this.reevaluationRequestList = reevaluationRequestList;
      this.fileUploadState = fileUploadState;
    }

    SailContainerData(String uiConfigUrl, String ui, ReactType reactType) {
      this(uiConfigUrl, ui, reactType, null, null);
    }

    protected String getUi() {
      return ui;
    }

    private String getUiConfigUrl() {
      return uiConfigUrl;
    }

    private String getUiTitle() {
      return title;
    }

    private boolean hasUiTitle() {
      return !Utils.isStringBlank(title);
    }

    private ReactType getReactType() {
      return reactType;
    }

    private List<ReactReevaluationRequest> getReevaluationRequestList() {
      return reevaluationRequestList;
    }

    private String getFileUploadState() {
      return fileUploadState;
    }
  }

  /**
   * Loader that handles the background threading and UI updating when an action or task is reloaded in a
   * Sail content page.
   */
  static class ActionOrTaskLoader extends SafeAsyncTaskLoader<SailContainerData> {
    /**
     * The activity is kept so the loader can close it when no stored UI exists.
     */
    @SuppressLint("StaticFieldLeak") private final Activity activity;
    private final Uri sailUri;
    private final FormService formService;

    ActionOrTaskLoader(Activity activity, Uri uri, FormService formService) {
      super(activity);
      this.activity = activity;
      this.sailUri = uri;
      this.formService = formService;
    }

    @Override
    public SailContainerData safeLoadInBackground() {
      // A null result means formService has nothing for this uri. The host is then finished, using
      // ReactSailActivity's cleanup when available, and a null result is returned, which
      // onLoadSuccess ignores.
      ReactUserInterface reactUserInterface = formService.popStoredReactUi(sailUri);

      if (reactUserInterface == null) {
        if (activity instanceof ReactSailActivity) {
          ((ReactSailActivity)activity).finishAndCleanUpOnCancel();
        } else {
          activity.finish();
        }
        return null;
      }

      return new SailContainerData(sailUri.toString(), reactUserInterface.getUiJson(), ReactType.ACTION_OR_TASK);
    }
  }

  /**
   * Loader that handles the background threading and UI updating when an existing pending offline form is reloaded in a
   * Sail content page.
   */
  static class EditPendingUiReactLoader extends SafeAsyncTaskLoader<SailContainerData> {
    private final Uri sailUri;
    private final String offlineFormId;
    private final FormService formService;

    EditPendingUiReactLoader(Activity activity, Uri uri, String offlineFormId, FormService formService) {
      super(activity);
      sailUri = uri;
      this.offlineFormId = offlineFormId;
      this.formService = formService;
    }

    @Override
    public SailContainerData safeLoadInBackground() {
      // The current UI, the reevaluation requests and the file upload state all come from the
      // pending form, and startApplication later places them in the offline bundle.
      FormService.ModernPendingUiData pendingUiData = formService.getReactPendingForm(offlineFormId);

      return new SailContainerData(sailUri.toString(), pendingUiData.getCurrent(), ReactType.EDIT_PENDING_FORM, pendingUiData.getReevaluationRequests(), pendingUiData.getFileUploadState());
    }
  }

  /**
   * Loader that handles the background threading and UI updating when an report is loaded in a
   * Sail content page.
   */
  static class ReportLoader extends SafeAsyncTaskLoader<SailContainerData> {
    private final Uri sailUri;
    private final SailService reportService;

    ReportLoader(Activity activity, Uri uri, SailService reportService) {
      super(activity);
      this.sailUri = uri;
      this.reportService = reportService;
    }

    @Override
    public SailContainerData safeLoadInBackground() {
      // Loads in two steps: the feed supplies the details uri, which is then fetched for UI and
      // used as the config url, while the feed's title becomes the activity title.
      ReportDetailsFeed reportDetailsFeed = reportService.getReportDetailsFeed(sailUri);
      Uri detailsUri = reportDetailsFeed.getReportDetailsUri();
      String reportUi = reportService.getUiAsJson(detailsUri);

      return new SailContainerData(detailsUri.toString(), reportUi, reportDetailsFeed.getReportTitle(), ReactType.REPORT);
    }
  }

  /**
   * Loader that handles the background threading and UI updating when a record list is loaded in a
   * Sail content page.
   */
  static class RecordListLoader extends SafeAsyncTaskLoader<SailContainerData> {
    private final Uri sailUri;
    private final SailService recordService;

    RecordListLoader(Activity activity, Uri uri, SailService recordService) {
      super(activity);
      this.sailUri = uri;
      this.recordService = recordService;
    }

    @Override
    public SailContainerData safeLoadInBackground() {
      // The record list UI is fetched straight from the given uri, and that uri is also the config
      // url.
      String recordList = recordService.getUiAsJson(sailUri);
      return new SailContainerData(sailUri.toString(), recordList, ReactType.RECORD_LIST);
    }
  }

  /**
   * Bitmask of server capabilities that React should assume; toString renders it as lowercase hex
   * for the serverFeatures prop.
   */
  private class ReactServerFeatures {
    private static final int MULTIPART_CSRF_AS_HEADER = 1;
    private long currentFeatures = 0;

    private ReactServerFeatures supports(long feature) {
      // OR makes repeated calls for the same feature idempotent; for example, two
      // multipartCsrfAsHeader calls still give "1".
      currentFeatures |= feature;
      return this;
    }

    public ReactServerFeatures multipartCsrfAsHeader() {
      return supports(MULTIPART_CSRF_AS_HEADER);
    }

    @Override
    public String toString() {
      return Long.toHexString(currentFeatures);
    }
  }

  /**
   * Chooses the loader in onCreateLoader. RECORD_VIEW and SITE_PAGE start no loader, and only
   * ACTION_OR_TASK disables pull to refresh.
   */
  public enum ReactType {
    ACTION_OR_TASK,
    EDIT_PENDING_FORM,
    RECORD_LIST,
    RECORD_VIEW,
    REPORT,
    SITE_PAGE;
  }
}
