/*
 * Renders a FieldContainer that describes a form or interface into a vertical layout of field
 * views, and re-renders it as reevaluation responses arrive. setFieldContainer stores the
 * container and its ReevaluationEngine. updateFields then tears down the old views and rebuilds
 * them through the recursive addComponentToColumn. During teardown, the focused edited field and
 * fields with pending updates can be handed to the engine as preserved views and reinserted at a
 * recorded focus path. Engine requests run in a ReevaluationLoader on the LoaderManager;
 * onLoadFinished passes results to the engine, and applyPendingUpdate acts on the response.
 * Location fixes from a LocationModule or a legacy listener feed the container and
 * getMostRecentLocation, and scroll, refresh and reevaluation state survive recreation through the
 * saved bundle.
 */
package com.talsatra.android.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.ServerErrorMessage;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.ComponentSection;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.FieldContainer;
import com.talsatra.android.model.forms.GridLayout;
import com.talsatra.android.model.forms.GridLayoutView;
import com.talsatra.android.model.forms.focus.FocusData;
import com.talsatra.android.model.forms.interfaces.CanBeEdited;
import com.talsatra.android.model.forms.interfaces.ContentViewComponent;
import com.talsatra.android.model.forms.interfaces.FocusableComponent;
import com.talsatra.android.model.forms.interfaces.FocusableView;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.talsatra.android.model.forms.interfaces.HasInputListeners;
import com.talsatra.android.model.forms.interfaces.PreservesData;
import com.talsatra.android.model.forms.interfaces.ProvidesActionMenuItems;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.FormService.ReevaluationResponse;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.GpsLocationModule;
import com.talsatra.android.ui.LocationModule;
import com.talsatra.android.ui.SAILAsyncTaskLoader;
import com.talsatra.android.ui.forms.FieldContainerView;
import com.talsatra.android.ui.forms.SectionHeaderView;
import com.talsatra.android.ui.tasks.LoadPendingAvatarTask;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.view.menu.ActionbarMenuItem;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.talsatra.android.widget.NonFocusingScrollView;
import com.talsatra.android.widget.helper.PullToRefreshLayout;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.LocationResult;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CustomInterfaceFragment extends Fragment
        implements ReevaluationEngine.ReevaluationRequestHandler,
        LoaderManager.LoaderCallbacks<SafeLoaderResult<ReevaluationResponse>>,
        OfflineAwareFragment,
        PullToRefreshLayout.OnPullToRefreshListener,
        HomeFragment {

    private static final String LOG_TAG = "CustomInterfaceFragment";

    /**
     * These keys are written in onSaveInstanceState and read back in onCreate.
     */
    private static final String BUNDLE_KEY_PREVIOUS_SCROLL = "previousScroll";
    private static final String BUNDLE_KEY_IS_REFRESHING = "isRefreshing";
    private static final String BUNDLE_KEY_IS_REEVALUATING = "isReevaluating";
    private static final String BUNDLE_KEY_LAST_LOCATION = "lastLocation";
    private static final String BUNDLE_KEY_LAST_REASON = "lastReason";
    /**
     * The same id is used to restart, reattach, query and destroy the reevaluation loader, so at
     * most one reevaluation loader exists at a time.
     */
    protected static final int LOADER_REEVALUATE = R.id.reevaluate_loader;

    /**
     * locationModuleProvider is read in onCreate, so these fields must be filled before onCreate
     * runs.
     */
    @Inject
    SessionManager sessionManager;

    @Inject
    IntentProvider intentProvider;

    @Inject
    LocationUpdatesProvider locationManagerProvider;

    @Inject
    FormService formService;

    @Inject
    FileService fileService;

    @Inject
    AvatarCache avatarCache;

    @Inject
    NetworkChangeReceiver networkReceiver;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    TalsatraPreferences preferences;

    @Inject
    LocationModuleProvider locationModuleProvider;

    /**
     * Set in onActivityCreated. createOrRestartLoader and reattachLoader dereference it directly;
     * isReevaluateRunning tolerates null.
     */
    private LoaderManager loaderManager;
    private DynamicUiFragmentActionListener actionListener;
    /**
     * Set by setFieldContainer and cleared by reset. removeViews and the grid helpers call it
     * without a null check, so an incremental updateFields(true) needs an engine.
     */
    private ReevaluationEngine engine;
    protected LinearLayout fieldContainerView;
    protected NonFocusingScrollView fieldScroller;
    protected RelativeLayout errorView;
    /**
     * Hidden edit text. removeViews makes it focusable and raises the keyboard on it when a
     * focused editable field is being removed.
     */
    private EditText marshFocusHelperView;
    /**
     * Becomes true after the first render and is never reset in this class. onResume renders only
     * while it is still false.
     */
    private boolean fieldsLoaded = false;
    private FieldHelper<?> helper;
    private FieldContainer container;
    private Uri updateHref;
    private String title;
    private String instructions;
    private String offlineFormUuid;
    private View footerView;
    private OfflineActionListener offlineActionListener;
    private View dropshadowContainer;
    /**
     * Scroll offset to restore after the next render; -1 means none. It is restored in onCreate
     * and consumed by the posted scroll at the end of updateFields. A value of 0 or more also lets
     * onResume arm shouldShowKeyboard.
     */
    private int previousScroll = -1;
    /**
     * Shared by reference with each ReevaluationLoader. performReevaluation clears and refills
     * this list in place rather than replacing it, and the loader passes the same list to
     * FormService.
     */
    private List<ReevaluationRequest> updates = Lists.newArrayList();
    private PullToRefreshLayout<CustomInterfaceFragment> pullToRefreshHelper;
    private boolean isRefreshing;
    /**
     * True when a reevaluation was running at save time or was requested while the fragment was
     * detached. onResume reattaches the loader and clears the flag.
     */
    private boolean isReevaluating;
    /**
     * Armed in onResume and consumed once by setFieldContainer to re-show the keyboard after
     * recreation.
     */
    private boolean shouldShowKeyboard = false;
    /**
     * True when the current DynamicUserInterface has a form type. Forms get pull-to-refresh
     * disabled on each render.
     */
    boolean isForm;

    /**
     * Bound in onCreateView. The four views are nulled by unbind in onDestroyView; the string
     * stays set.
     */
    @BindView(R.id.sail_swipe_refresh_layout) SwipeRefreshLayout swipeView;
    @BindString(R.string.record_types_error_title) String recordTypesErrorTitle;
    @BindView(R.id.content_loading_view) View loadingMessageView;
    @BindView(R.id.location_banner) LinearLayout locationBanner;
    @BindView(R.id.location_banner_text) TextView locationBannerTextView;
    private Unbinder unbinder;

    /**
     * Exclusive with lastReason: a fix clears the reason and a disable clears the location. Both
     * null means no location callback has arrived yet.
     */
    private Location lastLocation;
    private LocationModule.LocationListener.ErrorReason lastReason;
    /**
     * Error statuses that getMostRecentLocation places in the LocationResult.
     */
    public static final String LOCATION_STATUS_NOT_AUTHORIZED = "NOT_AUTHORIZED";
    public static final String LOCATION_STATUS_NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String LOCATION_STATUS_NOT_SUPPORTED = "NOT_SUPPORTED";

    private TextView lastKnownLocationView;
    private LocationModule locationModule;
    /**
     * Non-null only while registered with locationManagerProvider. onPause removes it and nulls
     * it.
     */
    private LocationListener legacyLocationListener;
    /**
     * Once set, it is never cleared in this class. From then on a UI response calls
     * actionListener.onFormAccepted instead of re-rendering.
     */
    private boolean formAccepted;

    @SuppressLint("SetTextI18n, DefaultLocale")
    private LocationModule.LocationListener locationUpdateHandler = new LocationModule.LocationListener() {
        @Override
        public void onLocationTrackingStarted() {
            // A null reason counts as allowed, so the banner shows its granted text and color as
            // soon as tracking starts.
            setupLocationBanner(null);
        }

        @Override
        public void onLocationChanged(@NotNull Location location) {
            // The fields get the fix first. Recording it as lastLocation and clearing lastReason
            // makes getMostRecentLocation report it as available.
            container.notifyOfLocationUpdate(location);
            lastReason = null;
            lastLocation = location;
            if (preferences.isShowCapturedLocationEnabled()) {
                // The debug overlay appears only when the preference is on, and its label names
                // the active module type.
                final String type = locationModule instanceof GpsLocationModule ? "GPS" : "Fused";
                // Each value is printed with three decimals in the default locale; for example,
                // latitude 48.85661 shows as 48.857.
                final StringBuilder builder = new StringBuilder(String.format("type: %s\nlat: %.3f\nlon: %.3f\nalt: %.3f\nhac: %.3f", type,
                        location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy()));
                // getVerticalAccuracyMeters exists only from API 26, so older devices omit the vac
                // line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.append(String.format("\nvac: %.3f", location.getVerticalAccuracyMeters()));
                }
                lastKnownLocationView.setText(builder);
                lastKnownLocationView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLocationDisabled(@NonNull LocationModule.LocationListener.ErrorReason reason) {
            setupLocationBanner(reason);
            // lastReason is read before it is overwritten below. Permission is therefore requested
            // only on the first PERMISSION_NOT_GRANTED after a fix or at startup; repeated disable
            // callbacks do not prompt again.
            if (lastReason == null && reason == LocationModule.LocationListener.ErrorReason.PERMISSION_NOT_GRANTED) {
                final BaseTalsatraActivity activity = (BaseTalsatraActivity) getActivity();
                if (activity != null) {
                    activity.performWithPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
            }
            lastReason = reason;
            lastLocation = null;
            if (preferences.isShowCapturedLocationEnabled()) {
                lastKnownLocationView.setText("Disabled: " + reason.name());
                lastKnownLocationView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The module is tied to the fragment's lifecycle and created before any saved state is
        // read, so onResume can start it.
        locationModule = locationModuleProvider.create(getLifecycle(), locationUpdateHandler);
        if (savedInstanceState != null) {
            previousScroll = savedInstanceState.getInt(BUNDLE_KEY_PREVIOUS_SCROLL, -1);
            isRefreshing = savedInstanceState.getBoolean(BUNDLE_KEY_IS_REFRESHING, false);
            // The default is the field's current value rather than a literal, so a missing key
            // leaves the flag unchanged.
            isReevaluating = savedInstanceState.getBoolean(BUNDLE_KEY_IS_REEVALUATING, isReevaluating);
            lastLocation = savedInstanceState.getParcelable(BUNDLE_KEY_LAST_LOCATION);
            lastReason = (LocationModule.LocationListener.ErrorReason) savedInstanceState.getSerializable(BUNDLE_KEY_LAST_REASON);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The drop shadow is inflated once per view. Each render appends it last, and
        // setEnabledScrollAndFooterView toggles its visibility.
        dropshadowContainer = inflater.inflate(R.layout.interface_fragment_dropshadow, container, false);
        View view = inflater.inflate(R.layout.custom_interface_fragment, container, false);
        fieldContainerView = view.findViewById(R.id.field_container);
        fieldScroller = view.findViewById(R.id.field_scrollview);
        errorView = view.findViewById(R.id.list_fragment_error);
        marshFocusHelperView = view.findViewById(R.id.marshmallow_focus_helper);
        lastKnownLocationView = view.findViewById(R.id.last_known_location);
        // Binding fills swipeView, which onActivityCreated then hands to PullToRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Calling unbind a second time would throw.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loaderManager = getLoaderManager();
        // updateFields calls pullToRefreshHelper on every render, so rendering requires this
        // method to have run first.
        pullToRefreshHelper = new PullToRefreshLayout<>(this, getResources(), swipeView);
        pullToRefreshHelper.setEnabledAndToggleOn();
        fieldScroller.setOnPullRefreshHelper(pullToRefreshHelper);
        fieldScroller.setScrollListener(new NonFocusingScrollView.ScrollListener() {
            @Override
            public void onScrollChanged() {
                // The container can be null after reset or before one is set, so scroll events are
                // dropped then.
                if (CustomInterfaceFragment.this.container != null) {
                    CustomInterfaceFragment.this.container.notifyOfScrollPositionChange();
                }
            }
        });
    }

    /**
     * Starts location tracking only for a DynamicUserInterface that requires a submission
     * location. Any other container, or no module, hides the banner if the view exists. Called
     * from onResume and from updateFieldContainer.
     */
    private void initializeLocationModule() {
        if (locationModule != null && container instanceof DynamicUserInterface &&
                ((DynamicUserInterface) container).requiresSubmissionLocation()) {
            locationModule.startListening();
        } else {
            if (locationBanner != null) {
                locationBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers at most one legacy listener, guarded by the null check, when a context exists, the
     * device has location services, and the container has location listeners. onPause unregisters
     * and nulls it, so the next updateFieldContainer can register again.
     */
    private void initializeLegacyLocationListener() {
        final Context context = getContext();
        if (legacyLocationListener == null && container != null && context != null
                && locationManagerProvider.hasLocationServices(context) && container.hasLocationListeners()) {
            legacyLocationListener = new LocationListener() {
                @Override public void onLocationChanged(@NonNull Location location) { container.notifyOfLocationUpdate(location); }
                // Only position changes matter here; provider status callbacks are ignored.
                @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
                @Override public void onProviderEnabled(String provider) {}
                @Override public void onProviderDisabled(String provider) {}
            };
            locationManagerProvider.requestLocationUpdates(context, legacyLocationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initializeLocationModule();
        // For example, a restored previousScroll of 240 with a parent container gives true, while
        // the default -1 gives false.
        shouldShowKeyboard = previousScroll >= 0 && getFragmentParentContainer() != null;
        if (isReevaluating) {
            // initLoader reconnects to an existing loader with this id instead of starting a new
            // request as restartLoader would.
            reattachLoader(LOADER_REEVALUATE);
            isReevaluating = false;
        }
        // Renders a container that was set before the views existed.
        if (container != null && !fieldsLoaded) {
            displayFields();
        }
        if (isRefreshing) {
            startRefreshingAnimation();
        }
        updateUIBasedOnNetworkStatus();
    }

    /**
     * Reads the Fragment class's declared field named mContainer by reflection. Any failure, or a
     * value that is not a ViewGroup, yields null.
     */
    private ViewGroup getFragmentParentContainer() {
        try {
            final Field parentContainerField = Fragment.class.getDeclaredField("mContainer");
            parentContainerField.setAccessible(true);
            final Object parentContainer = parentContainerField.get(this);
            if (parentContainer instanceof ViewGroup) {
                return (ViewGroup) parentContainer;
            }
        } catch (Exception e) {
            // no-op
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the debug location overlay while paused. A fresh fix after resume shows it again.
        lastKnownLocationView.setVisibility(View.GONE);
        if (legacyLocationListener != null) {
            locationManagerProvider.removeUpdates(requireContext(), legacyLocationListener);
            legacyLocationListener = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves the live scroll position when the scroller exists; otherwise it saves the pending
        // previousScroll, which may be -1.
        bundle.putInt(BUNDLE_KEY_PREVIOUS_SCROLL, fieldScroller != null ? fieldScroller.getScrollY() : previousScroll);
        bundle.putBoolean(BUNDLE_KEY_IS_REFRESHING, isRefreshing);
        // Saves whether the loader is actually running, not the isReevaluating field, so a
        // finished request is not resumed after recreation.
        bundle.putBoolean(BUNDLE_KEY_IS_REEVALUATING, isReevaluateRunning());
        bundle.putParcelable(BUNDLE_KEY_LAST_LOCATION, lastLocation);
        bundle.putSerializable(BUNDLE_KEY_LAST_REASON, lastReason);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Asks the focused FocusableView, if there is one, to preserve its focus data before the
        // fragment stops.
        View focusedView = hasViews() ? fieldContainerView.findFocus() : null;
        if (focusedView instanceof FocusableView) {
            ((FocusableView) focusedView).preserveFocusData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the engine and tells the container that recreation is
        // coming.
        if (engine != null) {
            engine.deregisterRequestHandler();
        }
        if (container != null) {
            container.notifyOfImminentOrientationChange();
        }
    }

    public void setActionsListener(DynamicUiFragmentActionListener listener) {
        actionListener = listener;
    }

    /**
     * A non-null uuid makes isUiOfflineEnabled true, and the uuid is passed to every
     * ReevaluationLoader.
     */
    public void enableOffline(String offlineFormUuid, OfflineActionListener offlineActionListener) {
        this.offlineFormUuid = offlineFormUuid;
        this.offlineActionListener = offlineActionListener;
    }

    /**
     * Overwritten by the form title whenever a DynamicUserInterface is set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * The engine is assigned before updateFieldContainer so registerRequestHandler sees it. With
     * views present this renders in full now; otherwise onResume renders while fieldsLoaded is
     * false.
     */
    public void setFieldContainer(FieldContainer container, ReevaluationEngine updateHandler) {
        engine = updateHandler;
        updateFieldContainer(container);
        if (hasViews()) {
            displayFields();
            if (shouldShowKeyboard) {
                shouldShowKeyboard = false;
                // Consumes the flag armed in onResume so the keyboard is re-shown only once after
                // recreation.
                showKeyboardAfterOrientationChange();
            }
        }
    }

    private void showKeyboardAfterOrientationChange() {
        fieldContainerView.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(final View oldFocus, final View newFocus) {
                if (newFocus instanceof TextView) {
                    // Posting delays showing the keyboard until the focus change has finished on
                    // the new view.
                    newFocus.post(new Runnable() {
                        @Override
                        public void run() {
                            showSoftKeyboard(newFocus);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the fragment to an empty state: it removes rendered views, detaches from the engine,
     * stops location tracking, and forgets container, engine, update link and header text. Offline
     * settings, footer view and fieldsLoaded are kept.
     */
    public void reset() {
        errorView.setVisibility(View.GONE);
        fieldContainerView.removeAllViews();
        if (engine != null) {
            engine.deregisterRequestHandler();
        }
        locationModule.stopListening();
        container = null;
        engine = null;
        updateHref = null;
        title = null;
        instructions = null;
    }

    /**
     * Only a DynamicUserInterface supplies the header text and update link and registers this
     * fragment with the engine. Other containers keep whatever title and instructions were set.
     * The legacy listener is registered only once views exist.
     */
    private void updateFieldContainer(FieldContainer fieldContainer) {
        container = fieldContainer;
        if (fieldContainer instanceof DynamicUserInterface) {
            DynamicUserInterface ui = (DynamicUserInterface) fieldContainer;
            updateHref = ui.getUpdateHref();
            title = ui.getFormTitle();
            instructions = ui.getFormInstructions();
            if (engine != null) {
                engine.registerRequestHandler(this);
            }
            initializeLocationModule();
        }
        if (hasViews()) {
            initializeLegacyLocationListener();
        }
    }

    /**
     * The first content component with a list view takes over scrolling. The outer scroller is
     * disabled and fills the viewport, and pull-to-refresh is handed to the list. Later list
     * components are ignored.
     */
    private void handleListComponents() {
        for (ContentViewComponent component : Iterables.filter(container.getComponents(), ContentViewComponent.class)) {
            if (component.getListView() != null) {
                setEnabledScrollAndFooterView(false);
                component.getListView().setOnPullRefreshHelper(pullToRefreshHelper);
                break;
            }
        }
    }

    public FieldContainer getFieldContainer() {
        return container;
    }

    public void setFieldHelper(FieldHelper<?> helper) {
        this.helper = helper;
    }

    /**
     * Full rebuild through updateFields(false): every old view is dropped and focus comes from the
     * engine.
     */
    private void displayFields() {
        errorView.setVisibility(View.GONE);
        updateFields(false);
        updateUIBasedOnNetworkStatus();
    }

    /**
     * Incremental rebuild used for reevaluation responses. It keeps the focused edited field and
     * pending views, and closes a dialog whose field is gone.
     */
    public void updateFields(FieldContainer fieldContainer) {
        updateFieldContainer(fieldContainer);
        updateFields(true);
    }

    private boolean hasViews() {
        return fieldContainerView != null;
    }

    /**
     * With createViews false, the layout is cleared and focus is taken from the engine. With true,
     * removeViews keeps or preserves the views that must survive and fills focusedTreePath, and
     * addComponentToColumn uses that path to insert new views around the kept ones. Requires
     * helper, pullToRefreshHelper and the inflated views to be set.
     */
    private void updateFields(boolean createViews) {
        // Per-render focus state: removeViews fills it during teardown and addComponentToColumn
        // reads it during the build.
        focusedComponentId = null;
        focusData = null;
        focusedTreePath = Lists.newArrayList();
        focusedViewIndexInViewGroup = -1;

        componentsWithPendingUpdates = Collections.emptySet();
        if (engine != null) {
            // Brackets the render with the engine's rendering flag, which is set back to false at
            // the end. Pending ids are captured before any view is torn down.
            engine.setRenderingInProgress(true);
            componentsWithPendingUpdates = engine.getComponentsWithPendingUpdates();
        }

        // Re-enabled on every render; it is disabled again below for forms and for containers that
        // are not a DynamicUserInterface.
        pullToRefreshHelper.setEnabledAndToggleOn();
        DynamicUserInterface dynamicUi = null;
        if (container instanceof DynamicUserInterface) {
            dynamicUi = (DynamicUserInterface) container;
            // The map built last render becomes the previous one. For example, if the old and new
            // UI both have top-level id "comments", the old component's preserved data is copied
            // into the new one. Only top-level components enter the map, so isComponentEditable
            // and removeViews resolve only top-level ids to fields.
            previousComponentsInUi = updatedComponentsInUi;
            updatedComponentsInUi = Maps.newHashMap();
            // set the preserved data, if the object has the method
            for (ComponentCreator section : container.getComponents()) {
                if (section instanceof PreservesData && previousComponentsInUi != null) {
                    ComponentCreator previousComponent = previousComponentsInUi.get(section.getId());
                    if (previousComponent instanceof PreservesData) {
                        Object preservedData = ((PreservesData) previousComponent).getPreservedData();
                        ((PreservesData) section).setPreservedData(preservedData);
                    }
                }
                //add all top level components to the updated components map for future use
                updatedComponentsInUi.put(section.getId(), section);
            }
        }

        //### Recursively remove any views that should not be displayed on this UI
        //### Only check focus on update form components when this is not a new container.
        if (!createViews) {
            fieldContainerView.removeAllViews();
            if (engine != null) {
                focusedComponentId = engine.getLastFocusedComponent();
                focusData = engine.getLastFocusData();
            }
        } else {
            // Check if the dialog field is still present. If not, we have to hide the dialog
            String lastDialogComponentId = helper.getLastDialogComponentId();
            if (lastDialogComponentId != null
                    && dynamicUi != null
                    && !dynamicUi.getComponentIdsInUi().contains(lastDialogComponentId)) {
                helper.hideDialogForField(lastDialogComponentId);
            }

            // Keeps the focused edited view in place and pushes preserved views to the engine;
            // everything else is removed.
            removeViews(fieldContainerView);
        }

        //### Render all components
        fieldContainerView.addView(getFormHeaderView(getLayoutInflater(), fieldContainerView), 0);
        for (ComponentSection child : container.getTopLevelSections()) {
            addComponentToColumn(child, fieldContainerView, focusedComponentId, focusData, focusedTreePath);
        }
        if (engine != null) {
            // Called after all sections are built, so preserved views not popped during the build
            // are no longer relevant to the engine.
            engine.resetState();
        }
        if (footerView != null) {
            fieldContainerView.addView(footerView);
        }
        if (container instanceof DynamicUserInterface) {
            DynamicUserInterface ui = (DynamicUserInterface) container;
            isForm = ui.getFormType() != null;
            // Inflating with a root appends form_footer to fieldContainerView. Invalidating the
            // menu makes onCreateOptionsMenu read the new container's menu creators.
            getLayoutInflater().inflate(R.layout.form_footer, fieldContainerView);
            getActivity().invalidateOptionsMenu();
            setEnabledScrollAndFooterView(true);
            if (isForm) {
                // Forms never pull to refresh, and handleListComponents may also hand scrolling to
                // a list.
                disablePullToRefresh();
            }
            handleListComponents();
        } else {
            disablePullToRefresh();
        }
        // An empty container gets a spacer of the empty_form_height dimension so the footer and
        // shadow do not collapse upward.
        if (container.getTopLevelSections().isEmpty()) {
            final View footerSpacer = new View(getContext());
            footerSpacer.setLayoutParams(new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.empty_form_height)));
            fieldContainerView.addView(footerSpacer);
        }
        // The shadow is always the last child. The next render removes it along with everything
        // else.
        fieldContainerView.addView(dropshadowContainer);

        //### Load any images we need in a background thread
        LoadPendingAvatarTask.processPendingAvatars(avatarCache, fileService);
        fieldsLoaded = true;
        if (engine != null) {
            engine.setRenderingInProgress(false);
        }
        // Scrolling is posted so it runs after the new children are laid out. Resetting to -1
        // makes the restore happen once.
        if (previousScroll >= 0) {
            fieldScroller.post(new Runnable() {
                @Override
                public void run() {
                    fieldScroller.scrollTo(0, previousScroll);
                    previousScroll = -1;
                }
            });
        }
    }

    /**
     * Snapshot taken at the start of updateFields; it is an empty set when there is no engine.
     */
    Set<String> componentsWithPendingUpdates;

    //Maps contain the components we are displaying the last time we "displayed" data and the components we are displaying now (respectively)
    Map<String, ComponentCreator> previousComponentsInUi;
    Map<String, ComponentCreator> updatedComponentsInUi;

    /**
     * Filled during teardown by removeViews and isComponentFocused, then read by
     * addComponentToColumn for the view that should regain focus.
     */
    String focusedComponentId = null;
    FocusData focusData = null;

    /**
     * Also records the view's focus data into focusData as a side effect when the view is focused.
     */
    private boolean isComponentFocused(View view) {
        if (view instanceof FocusableView && view.isFocused()) {
            focusData = ((FocusableView)view).getFocusData();
            return true;
        }
        return false;
    }

    /**
     * The view must implement HasComponentId. The id is resolved against updatedComponentsInUi, so
     * only an enabled, writable top-level Field whose view implements CanBeEdited counts.
     */
    private boolean isComponentEditable(View view) {
        String componentId = ((HasComponentId) view).getComponentId();
        ComponentCreator creator = updatedComponentsInUi.get(componentId);
        com.talsatra.android.model.forms.Field field = creator instanceof com.talsatra.android.model.forms.Field
                ? (com.talsatra.android.model.forms.Field) creator : null;
        return field != null && !field.isDisabled() && !field.isReadOnly() && view instanceof CanBeEdited;
    }

    private boolean wasComponentEdited(View view) {
        return isComponentEditable(view) && ((CanBeEdited) view).wasEdited();
    }

    /**
     * Decides whether a grid cell forces the grid to be kept. A focused editable cell records its
     * id and focus data on the grid. A focused read-only cell loses its input listeners. A cell
     * with a pending update is pushed to the engine. The result is true for a focused editable
     * cell or for any cell with a sent or pending update.
     */
    private boolean shouldPreserveGridLayout(View childOfChild, GridLayoutView grid) {
        boolean shouldAdd = false;
        if (childOfChild instanceof HasComponentId) {
            String componentId = ((HasComponentId) childOfChild).getComponentId();
            if (isComponentFocused(childOfChild)) {
                if (isComponentEditable(childOfChild)) {
                    grid.setFocusedGridComponent(componentId);
                    grid.setFocusData(focusData);
                    shouldAdd = true;
                } else if (childOfChild instanceof HasInputListeners) {
                    ((HasInputListeners) childOfChild).removeListeners();
                }
            }
            if (componentsWithPendingUpdates.contains(componentId)) {
                engine.pushPreservedView(componentId, childOfChild);
            }
            if (engine.getComponentsWithSentUpdates().contains(componentId) || componentsWithPendingUpdates.contains(componentId)) {
                shouldAdd = true;
            }
        }
        return shouldAdd;
    }

    /**
     * Prunes a grid in place and reports whether the whole grid can go. It pins the table width,
     * clears the grid's focus id, removes the footer, then walks rows and cells removing those not
     * kept. A row survives only when its focused, edited cell survives, and then the method
     * returns false.
     */
    private boolean shouldRemoveGridLayout(FieldContainerView fieldContainer, int indexOfGrid) {
        GridLayoutView grid = (GridLayoutView)fieldContainer.getInputView();

        //align view vertically to the right in order to get acceptable view width for maintaining focus and scroll state
        TableLayout table = (TableLayout) grid.findViewById(R.id.grid_table_layout);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)table.getLayoutParams();
        // For example, a measured width of 720 becomes a fixed 720 pixels, so the table keeps its
        // size while cells are removed.
        params.width = table.getWidth();
        table.setLayoutParams(params);

        grid.clearFocusedComponentId();
        View footer = grid.findViewById(R.id.grid_layout_footer_view);
        grid.removeView(footer);

        boolean isRemovable = true;
        // Rows and cells are visited from the last to the first, so removeViewAt does not shift
        // indexes still to be visited.
        for (int i = table.getChildCount() - 1; i >= 0; i--) {
            if (table.getChildAt(i) instanceof TableRow) {
                TableRow row = (TableRow) table.getChildAt(i);
                boolean removeRow = true;
                for (int j = row.getChildCount() - 1; j >= 0; j--) {
                    // A cell holds either a component view or, for selection grids, a row
                    // checkbox; the checkbox is used when there is no component.
                    View childOfChild = row.getChildAt(j).findViewById(R.id.grid_layout_component);
                    if (childOfChild == null) {
                        childOfChild = row.getChildAt(j).findViewById(R.id.grid_layout_row_selection_checkbox);
                    }
                    boolean shouldAdd = false;
                    if (childOfChild != null) {
                        shouldAdd = shouldPreserveGridLayout(childOfChild, grid);
                    }
                    if (shouldAdd) {
                        // grandChild is the grid itself, so the whole FieldContainerView is pushed
                        // under the grid's id, not the cell's.
                        View grandChild = fieldContainer.getInputView();
                        String componentId = null;
                        if (grandChild instanceof HasComponentId) {
                            componentId = ((HasComponentId) grandChild).getComponentId();
                            engine.pushPreservedView(componentId, fieldContainer);
                        }
                        // The grid's index is recorded with -1, marking a field rather than a
                        // section in the focus path.
                        if (isComponentFocused(childOfChild) && wasComponentEdited(childOfChild)) {
                            removeRow = false;
                            focusedComponentId = componentId;
                            focusedViewIndexInViewGroup = indexOfGrid;
                            addIndexToPath(componentId, -1, indexOfGrid);
                            isRemovable = false;
                            continue;
                        }
                    }
                    // Cells not kept in place are removed even when the grid was pushed as a
                    // preserved view.
                    row.removeViewAt(j);
                }
                if (removeRow) {
                    table.removeViewAt(i);
                }
            }
        }
        return isRemovable;
    }

    /**
     * Index of the kept view within its parent, or -1 for none. removeViews compares it before and
     * after recursing into a column to learn whether something was kept there.
     */
    int focusedViewIndexInViewGroup;

    /**
     * Visits children from the last to the first so removals do not shift unvisited indexes.
     * Two-column containers are recursed into and kept only if a column kept a view. Grids are
     * pruned by shouldRemoveGridLayout. A focused edited field stays in place and is also pushed
     * to the engine; editable fields with pending updates are pushed and removed. All other
     * children, including one-column sections, the header and the footer, are removed without
     * recursion.
     */
    private void removeViews(ViewGroup container) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {

            //a two-column section: recurse into each of its columns
            if (container.getChildAt(i).getId() == R.id.two_column_container) {
                ViewGroup twoColumnContainer = (ViewGroup) container.getChildAt(i);
                // Snapshot used to detect whether recursing into a column kept a view.
                int currentFocusIndex = focusedViewIndexInViewGroup;
                boolean isAppendable = false;
                for (int j = 0; j < twoColumnContainer.getChildCount(); j++) {
                    removeViews((ViewGroup) twoColumnContainer.getChildAt(j));
                    // Only the first column that kept a view adds a path element. For example,
                    // focus kept in column 1 adds an element with the section's tag and column
                    // index 1.
                    if (!isAppendable && currentFocusIndex != focusedViewIndexInViewGroup) {
                        addIndexToPath((String) twoColumnContainer.getTag(), j, i);
                        isAppendable = true;
                    }
                }
                if (!isAppendable) {
                    container.removeViewAt(i);
                }
            } else {
                if (container.getChildAt(i) instanceof FieldContainerView) {
                    FieldContainerView fieldContainer = (FieldContainerView) container.getChildAt(i);

                    //Farm shouldRemoveView call out if it's a grid layout.
                    if (fieldContainer.getInputView() instanceof GridLayoutView) {
                        // continue skips the unconditional removal at the bottom of the loop, so a
                        // grid that must stay is not removed.
                        boolean isRemovable = shouldRemoveGridLayout(fieldContainer, i);
                        if (isRemovable) {
                            container.removeViewAt(i);
                        }
                        continue;
                    }

                    if (fieldContainer.getInputView() instanceof HasComponentId) {
                        String componentId = ((HasComponentId) fieldContainer.getInputView()).getComponentId();
                        View childOfChild = fieldContainer.getInputView();
                        ComponentCreator creator = updatedComponentsInUi.get(componentId);
                        com.talsatra.android.model.forms.Field field = creator instanceof com.talsatra.android.model.forms.Field
                                ? (com.talsatra.android.model.forms.Field) creator : null;
                        // Editable here means an enabled, writable Field found among top-level
                        // components; the CanBeEdited check follows separately.
                        boolean isEditable = field != null && !field.isDisabled() && !field.isReadOnly();

                        // Focus id and data are recorded whether or not the view is kept, so the
                        // rebuilt view can regain focus.
                        if (childOfChild instanceof FocusableView && childOfChild.isFocused()) {
                            focusedComponentId = componentId;
                            focusData = ((FocusableView) childOfChild).getFocusData();

                            //Preserve this view if we wanted it.
                            if (isEditable && childOfChild instanceof CanBeEdited && ((CanBeEdited) childOfChild).wasEdited()) {
                                // The view is both left in the layout and pushed.
                                // addComponentToColumn pops it without re-adding it, and its
                                // recorded index anchors where new siblings are inserted.
                                engine.pushPreservedView(componentId, fieldContainer);
                                focusedViewIndexInViewGroup = i;
                                addIndexToPath(componentId, -1, i);
                                continue;
                            }

                            //toggles the softkeyboard visibility to get the dropped invisible edittext focus
                            if (marshFocusHelperView != null && childOfChild instanceof CanBeEdited) {
                                // The helper has to be focusable before the keyboard request can
                                // apply to it.
                                marshFocusHelperView.setFocusable(true);
                                marshFocusHelperView.setFocusableInTouchMode(true);
                                showSoftKeyboard(marshFocusHelperView);
                            }

                            // Remove the listeners from the editText so we don't trigger ReevaluationRequests.
                            if (childOfChild instanceof HasInputListeners) {
                                ((HasInputListeners) childOfChild).removeListeners();
                            }

                            container.removeViewAt(i);
                            continue;
                        } else if (componentsWithPendingUpdates.contains(componentId)) {
                            // The view leaves the layout now and is popped and reattached by
                            // addComponentToColumn. A non-editable pending view falls through to
                            // plain removal.
                            if (isEditable) {
                                engine.pushPreservedView(componentId, fieldContainer);
                                container.removeViewAt(i);
                                continue;
                            }
                        }

                        if (childOfChild instanceof HasInputListeners) {
                            ((HasInputListeners) childOfChild).removeListeners();
                        }
                    }
                }
                // Reached by any child that was not kept or handled above.
                container.removeViewAt(i);
            }
        }
    }

    /**
     * Prepends, so once removeViews unwinds, the path runs from outermost to innermost. For
     * example, a field in column 1 of a two-column section yields [sectionTag, 1] then [fieldId,
     * -1].
     */
    private void addIndexToPath(String id, int isSection, int pathIndex) {
        focusedTreePath.add(0, new FocusPathElement(id, isSection, pathIndex));
    }

    //since the focused tree path elements are added in reverse order, if the first element is not yet found,
    //the focused tree path should add new view to it's left. Otherwise, we should append the new view at its original order.
    private int getIndexForNewView(List<FocusPathElement> focusedTreePath, int column) {
        // For example, a column holding [header, keptView] has 2 children; while the head is
        // unfound a new view goes to index 1, just before the kept view.
        return !focusedTreePath.isEmpty() && !focusedTreePath.get(0).found ? column - 1 : column;
    }

    //sections will be added to layouts like so:
    //
    // [FieldContainerView Field1]
    // [FieldContainerView Field2]
    // [one_column_section Section1]
    // [FieldContainerView Field3]
    //   [one_column_section Section1.1]
    //     [FieldContainerView Field4]
    // [two_column_section Section2]
    //   [col1]
    //     [FieldContainerView Field5]
    //   [col2]
    //     [FieldContainerView Field6]
    // [FieldContainerView]
    //
    List<FocusPathElement> focusedTreePath;

    /**
     * Renders one component into columnViewGroup at the index chosen by the focus path. A
     * preserved view held by the engine is rebound and reused; otherwise the controller builds a
     * new view. A section either reuses a group kept by removeViews, recognised by its tag, or
     * inflates a one- or two-column group. It then recurses into each column with the part of the
     * path that applies, and finally configures the section header.
     */
    private void addComponentToColumn(ComponentCreator controller, ViewGroup columnViewGroup, String focusedComponentId, FocusData focusData, List<FocusPathElement> focusedTreePath) {
        // Requires helper's activity to belong to an TalsatraApplication.
        controller.inject(((TalsatraApplication) helper.getActivity().getApplication()).getApplicationComponent());
        //This will bind @BindView and @OnClick views to object fields and methods.
        ButterKnife.bind(controller, helper.getActivity());

        // The insert position is fixed before this component adds anything to the group.
        int startColumn = getIndexForNewView(focusedTreePath, columnViewGroup.getChildCount());
        boolean isFocusedComponentId = focusedComponentId != null && focusedComponentId.equals(controller.getId());

        // TODO: move to a factory while isPreservedView, popPreservedView, and inflateView are not public... or maybe make them public. Could handle all this logic in a single
        // method though somehow
        boolean renderedPreserved = false;
        // Only ids that removeViews pushed to the engine take this path.
        if (engine != null && engine.isPreservedView(controller.getId())) {
            View componentView = engine.popPreservedView(controller.getId());
            if (!(componentView instanceof FieldContainerView)) {
                // The component and any children are skipped entirely when the preserved view has
                // an unexpected type.
                Log.e(LOG_TAG, "Expected a FieldContainerView, but got: " + componentView.getClass().getSimpleName());
                return;
            }
            FieldContainerView fieldContainerView = (FieldContainerView) componentView;
            // If the input view has no component id, the preserved view is dropped and a new view
            // is built below.
            renderedPreserved = fieldContainerView.getInputView() instanceof HasComponentId;

            if (renderedPreserved) {
                if (controller instanceof com.talsatra.android.model.forms.Field) {
                    ((com.talsatra.android.model.forms.Field) controller).setResources(getResources());
                }
                // updateLayoutProperties casts to Field, so preserved views are expected only for
                // Field controllers.
                updateLayoutProperties(controller, fieldContainerView);
                if (controller instanceof GridLayout) {
                    ((GridLayout) controller).bindGridLayoutView(fieldContainerView.getInputView(), engine, getLayoutInflater(), columnViewGroup, helper);
                } else {
                    controller.bindView(fieldContainerView.getInputView(), engine);
                }

                // The focused preserved view never left the layout, so it is not re-added. Marking
                // the path head found makes later siblings append after it instead of before it.
                if (isFocusedComponentId) {
                    focusedTreePath.get(0).found = true;
                    engine.stashChanges(controller.getId()); // puts it in the restored updates that may get sent to the server
                } else {
                    addViewToColumnViewGroup(fieldContainerView, columnViewGroup, startColumn);
                }
            }
        }

        View newView = null;
        if (!renderedPreserved) {
            // Focus is handed to the controller before buildView so the new view comes out
            // focused.
            if (isFocusedComponentId && controller instanceof FocusableComponent) {
                ((FocusableComponent) controller).focus(focusData);
            }
            if (controller instanceof GridLayout) {
                ((GridLayout) controller).setFocusId(focusedComponentId, focusData);
            }
            // buildView may return null, in which case nothing is added.
            newView = controller.buildView(getLayoutInflater(), columnViewGroup, helper, engine);
            if (newView != null) {
                addViewToColumnViewGroup(newView, columnViewGroup, startColumn);
            }
        }

        if (controller instanceof ComponentSection) {
            // The child count now includes this section's own header view, if one was built.
            int endColumn = columnViewGroup.getChildCount();
            startColumn = getIndexForNewView(focusedTreePath, endColumn);

            // True when the group's last child carries this section's id as its tag, which is how
            // a section group kept through teardown is recognised.
            boolean isFirstChildPositionAdded = controller.getId() != null && controller.getId().equals(columnViewGroup.getChildAt(endColumn - 1).getTag());
            if (!focusedTreePath.isEmpty() && isFirstChildPositionAdded) {
                focusedTreePath.get(0).found = true;
            }

            List<FocusPathElement> childFocusPath;
            ComponentSection controllerSection = (ComponentSection) controller;
            ViewGroup[] columnViewGroups = new ViewGroup[2];
            ViewGroup sectionViewGroup = null;

            if (isFirstChildPositionAdded) {
                sectionViewGroup = (ViewGroup) columnViewGroup.getChildAt(endColumn - 1);
                int columnCount = sectionViewGroup.getChildCount();

                //When a two-column associated view is rebuilt, insert new columns in the appropriate indices
                if (controllerSection.isMultiColumn() && columnCount == 1) {
                    int focusedColumnIndex = controllerSection.getComponentColumnIndex(focusedComponentId);
                    if (focusedColumnIndex >= 0) {
                        int newColumnIndex = (focusedColumnIndex + 1) % 2;

                        LinearLayout newColumnView = new LinearLayout(getContext());
                        newColumnView.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1;
                        newColumnView.setLayoutParams(layoutParams);

                        sectionViewGroup.addView(newColumnView, newColumnIndex);
                        focusedTreePath.get(0).columnIndex = focusedColumnIndex;
                    }
                } else if (!controllerSection.isMultiColumn() && columnCount > 1) {
                    // A section that is now single-column keeps only the non-empty column: an
                    // empty column 0 is removed, otherwise column 1 is removed. The focus path
                    // then points at column 0.
                    focusedTreePath.get(0).columnIndex = 0;
                    if (((ViewGroup) sectionViewGroup.getChildAt(0)).getChildCount() == 0) {
                        sectionViewGroup.removeViewAt(0);
                    } else {
                        sectionViewGroup.removeViewAt(1);
                    }
                }
            }

            //create the section view group unless it is already present
            if (controllerSection.isMultiColumn()) {
                if (!isFirstChildPositionAdded) {
                    sectionViewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.two_column_section, columnViewGroup, false);
                    sectionViewGroup.setTag(controllerSection.getId());
                    setContainerBackgroundColorByStyle(controllerSection, sectionViewGroup);
                    addViewToColumnViewGroup(sectionViewGroup, columnViewGroup, startColumn);
                }
                columnViewGroups[0] = (ViewGroup) sectionViewGroup.getChildAt(0);
                columnViewGroups[1] = (ViewGroup) sectionViewGroup.getChildAt(1);
            } else if (controllerSection.getId() != null) {
                if (!isFirstChildPositionAdded) {
                    sectionViewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.one_column_section, columnViewGroup, false);
                    sectionViewGroup.setTag(controllerSection.getId());
                    setContainerBackgroundColorByStyle(controllerSection, sectionViewGroup);
                    addViewToColumnViewGroup(sectionViewGroup, columnViewGroup, startColumn);
                }
                columnViewGroups[0] = (ViewGroup) sectionViewGroup.getChildAt(0);
            } else { //unnamed sections do not register new view groups
                // Unnamed single-column sections render their children directly into the parent
                // column.
                columnViewGroups[0] = columnViewGroup;
            }

            //this fixes width measurement issues when changing between multicolumn 50% size, to singlecolumn 100% size
            for(int i = 0; i < columnViewGroups.length; ++i) {
                ViewGroup vg = columnViewGroups[i];
                if(vg != null && vg.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams sizeParams = (LinearLayout.LayoutParams)vg.getLayoutParams();
                    // Multi-column groups split the width equally with weight 1 and width 0;
                    // single-column groups take the full width with weight 0.
                    sizeParams.weight = controllerSection.isMultiColumn() ? 1 : 0;
                    sizeParams.width = controllerSection.isMultiColumn() ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }

            //add subcontrollers to new sections
            for (int i = 0; i < controllerSection.getColumnCount(); i++) {
                //if we're rebuilding from a changed focused ID, continue on the focused ID path
                if (controllerSection.getId() == null || focusedTreePath.isEmpty()) {
                    // The child path is chosen here. An unnamed section or an empty path passes
                    // the same list on. A head that is not a section, a section not reused, or a
                    // different column gets a fresh empty list, so children append normally.
                    // Otherwise the head is dropped and the rest is passed as a subList view, so
                    // found flags set below are shared with this list.
                    childFocusPath = focusedTreePath;
                } else if (!focusedTreePath.get(0).isSection() || !isFirstChildPositionAdded || focusedTreePath.get(0).columnIndex != i) {
                    childFocusPath = Lists.newArrayList();
                } else {
                    childFocusPath = focusedTreePath.subList(1, focusedTreePath.size());
                }
                for (ComponentCreator child : controllerSection.getColumn(i)) {
                    // Any column index above 0 goes to the second column group.
                    addComponentToColumn(child, columnViewGroups[i > 0 ? 1 : 0], focusedComponentId, focusData, childFocusPath);
                }
            }

            //if we find a section with validation errors, we should bubble up the hierarchy that this exists
            if (controllerSection.getId() != null && newView instanceof SectionHeaderView) {
                SectionHeaderView sectionHeader = (SectionHeaderView)newView;
                sectionHeader.setColumnViewGroups(columnViewGroups);
                sectionHeader.setChildValidations(controllerSection.childrenHaveValidations());
                sectionHeader.setInitialCollapsedState((Boolean) helper.getTaskHolder().getCacheData(controllerSection.getId()));
                sectionHeader.setHeaderOnClick();
            }
        }
    }

    private void setContainerBackgroundColorByStyle(ComponentSection controllerSection, ViewGroup columnViewGroup) {
        // Style "INFO" gives a light blue background; any other style, including null, gives
        // white.
        int color = "INFO".equals(controllerSection.getStyle()) ? R.color.light_blue : R.color.white_background;
        columnViewGroup.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Rebinds a reused container to its field and refreshes label, tooltip, required marker,
     * instructions and validation from the current model. The controller must be a Field.
     */
    private void updateLayoutProperties(ComponentCreator controller, FieldContainerView fieldContainerView) {
        com.talsatra.android.model.forms.Field field = (com.talsatra.android.model.forms.Field) controller;
        field.setFieldContainerView(fieldContainerView);
        fieldContainerView.setLabel(field.getLabel(), field.getHelpTooltip(), field.isRequired(), field.isHideLabel());
        fieldContainerView.setInstructions(field.getInstructions());
        field.updateValidationIndicatorAndMessage();
    }

    private void addViewToColumnViewGroup(View newView, ViewGroup columnViewGroup, int startColumn) {
        // A null view or group is ignored. startColumn must lie between 0 and the group's child
        // count.
        if (newView != null && columnViewGroup != null) {
            columnViewGroup.addView(newView, startColumn);
        }
    }

    /**
     * Replaces the FieldContainerView that encloses existingView with a freshly built view at the
     * same index. Only top-level components are searched, and an unknown id changes nothing.
     */
    @Override
    public void updateComponentView(String id, View existingView) {
        for (ComponentCreator controller : container.getComponents()) {
            if (id.equals(controller.getId())) {
                //If we can't find the fieldViewContainer, then there's another bug somewhere.
                ViewGroup fieldViewContainer = (ViewGroup) existingView.getParent();
                // Climbs the parent chain from existingView until it reaches the enclosing
                // FieldContainerView.
                while (!(fieldViewContainer instanceof FieldContainerView)) {
                    fieldViewContainer = (ViewGroup) fieldViewContainer.getParent();
                }

                FieldContainerView fieldContainerView = (FieldContainerView) fieldViewContainer;
                ViewGroup parent = (ViewGroup) fieldContainerView.getParent();
                int position = parent.indexOfChild(fieldContainerView);
                parent.removeView(fieldContainerView);
                parent.addView(controller.buildView(getLayoutInflater(), parent, helper, engine), position);
                break;
            }
        }
    }

    private View getFormHeaderView(LayoutInflater inflater, ViewGroup parent) {
        View header = inflater.inflate(R.layout.form_header, parent, false);
        TextView titleView = header.findViewById(R.id.form_title);
        TextView instructionsView = header.findViewById(R.id.form_instructions);
        titleView.setText(title);
        instructionsView.setText(instructions);
        // Blank title or instructions are hidden individually.
        titleView.setVisibility(Utils.isStringBlank(title) ? View.GONE : View.VISIBLE);
        instructionsView.setVisibility(Utils.isStringBlank(instructions) ? View.GONE : View.VISIBLE);
        // If the header would be empty, don't apply the padding to the top
        if (instructionsView.getVisibility() == View.GONE && titleView.getVisibility() == View.GONE) {
            header.setPadding(0, 0, 0, 0);
        }
        return header;
    }

    /**
     * A null or UNAVAILABLE reason shows the granted text and color; any other reason shows the
     * not-granted state. In every case the banner is made visible.
     */
    private void setupLocationBanner(LocationModule.LocationListener.ErrorReason reason) {
       final boolean isLocationAvailable = isLocationAllowed(reason);
       locationBannerTextView.setText((isLocationAvailable)
               ? R.string.location_banner_permission_granted
               : R.string.location_banner_permission_not_granted);
       locationBanner.setBackgroundColor(ContextCompat.getColor(locationBanner.getContext(),
               (isLocationAvailable)
                       ? R.color.location_banner_background_permission_granted
                       : R.color.location_banner_background_permission_not_granted));
       locationBanner.setVisibility(View.VISIBLE);
    }

    private boolean isLocationAllowed(LocationModule.LocationListener.ErrorReason reason) {
        // For example, LOCATION_OFF and PERMISSION_NOT_GRANTED give false, while UNAVAILABLE or no
        // error gives true.
        return reason == null
                || reason == LocationModule.LocationListener.ErrorReason.UNAVAILABLE;
    }

    @OnClick(R.id.location_banner)
    public void onLocationBannerClick() {
        // Without a fragment manager the click does nothing. Otherwise the dialog's wording
        // follows lastReason.
        final FragmentManager fm = getFragmentManager();
        if (fm != null) {
            getLocationBannerDialog(isLocationAllowed(lastReason)).show(fm, "genericDialogFragmentTag");
        }
    }

    private GenericAlertDialogFragment getLocationBannerDialog(boolean isAllowed) {
        final Resources r = getResources();
        final String title = (isAllowed)
                ? r.getString(R.string.location_permission_granted_dialog_title)
                : r.getString(R.string.location_permission_not_granted_dialog_title);
        final String body = (isAllowed)
                ? r.getString(R.string.location_permission_granted_dialog_body)
                : r.getString(R.string.location_permission_not_granted_dialog_body);
        return new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(title, body)
                .positiveLabelButton(r.getString(R.string.location_permission_dialog_settings))
                .neutralButton(r.getString(R.string.location_permission_dialog_dismiss))
                .listener(new GenericAlertDialogFragment.DialogActions() {
                    @Override
                    public void onPositiveButtonClick(Activity context) {
                        // From API 23 the positive button opens the app settings intent; older
                        // versions open the location settings intent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            context.startActivity(intentProvider.createAppSettingsIntent(context.getApplicationContext()));
                        } else {
                            context.startActivity(intentProvider.createLocationSettingsIntent(context.getApplicationContext()));
                        }
                    }

                    @Override
                    public void onNeutralButtonClick() {}

                    @Override
                    public void onNegativeButtonClick(Activity context) {}
                }).create();
    }

    @Override
    public void performReevaluation(List<ReevaluationRequest> requests) {
        // The list is refilled in place because loaders hold this same list instance.
        updates.clear();
        for (ReevaluationRequest r : requests) {
            updates.add(r);
        }
        // While detached, the request is only flagged, and onResume starts it with reattachLoader.
        if (isAdded()) {
            createOrRestartLoader(LOADER_REEVALUATE);
        } else {
            isReevaluating = true;
        }
    }

    @Override
    public void onFloatingActionButtonClickListener() {
        // not used
    }

    @Override
    public void onPreviousButtonClicked() {
        actionListener.onPreviousTaskRequested();
    }

    @Override
    public boolean isCurrentlyOffline() {
        return !networkReceiver.isOnline();
    }

    @Override
    public TypedValue getMostRecentLocation() {
        // Builds a LocationResult that starts as unavailable. A location is attached only when a
        // fix exists and no error reason is recorded. For example, lastReason LOCATION_OFF returns
        // NOT_AUTHORIZED, and a fix with no reason returns the coordinates with available set to
        // true.
        final TypeService typeService = sessionManager.getTypeService();
        final LocationResult locationResult = new LocationResult(typeService);
        locationResult.setIsAvailable(false);
        //if no location update or permission has never been performed than only send back that location wasn't available
        if (lastReason == null && lastLocation == null) {
            locationResult.setErrorStatus(LOCATION_STATUS_NOT_AVAILABLE);
            return locationResult.toTypedValue();
        }
        //if the last reason indicates the location could not fetched because of system settings then return as not available
        if (lastReason != null) {
            switch (lastReason) {
                case LOCATION_OFF:
                case PERMISSION_NOT_GRANTED:
                    locationResult.setErrorStatus(LOCATION_STATUS_NOT_AUTHORIZED);
                    return locationResult.toTypedValue();
                case UNAVAILABLE:
                    locationResult.setErrorStatus(LOCATION_STATUS_NOT_AVAILABLE);
                    return locationResult.toTypedValue();
                default:
                    locationResult.setErrorStatus(LOCATION_STATUS_NOT_SUPPORTED);
                    return locationResult.toTypedValue();
            }
        }
        final com.torneno.type.cdt.Location location = new com.torneno.type.cdt.Location(typeService);
        location.setAltitude(lastLocation.getAltitude());
        location.setLatitude(lastLocation.getLatitude());
        location.setLongitude(lastLocation.getLongitude());
        location.setHorizontalAccuracy((double) lastLocation.getAccuracy());
        // The reported horizontal accuracy is also sent to analytics on each call.
        analyticsService.logHorizontalAccuracy(lastLocation.getAccuracy());
        // Vertical accuracy is set only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            location.setVerticalAccuracy((double) lastLocation.getVerticalAccuracyMeters());
        }
        locationResult.setLocation(location);
        locationResult.setIsAvailable(true);
        return locationResult.toTypedValue();
    }

    @Override
    public void onFormAccepted() {
        formAccepted = true;
    }

    @Override
    public void onOfflineFormSubmitActivated(boolean validate, ReevaluationEngine.SubmitListener validationListener) {
        // Acts only while offline with a listener set. With validate, an invalid form refreshes
        // the validation display and is not submitted, while a valid one notifies the validation
        // listener first. Without validate, the form is submitted directly.
        if (isCurrentlyOffline() && offlineActionListener != null) {
            if (validate) {
                if (!getFieldContainer().validate(true).isValid()) {
                    updateValidationDisplay();
                } else {
                    if (validationListener != null) {
                        validationListener.onValid();
                    }
                    offlineActionListener.onOfflineFormSubmitted();
                }
            } else {
                offlineActionListener.onOfflineFormSubmitted();
            }
        }
    }

    public boolean isUiOfflineEnabled() {
        return offlineFormUuid != null;
    }

    private void toggleOfflineScreen() {
        if (getActivity() instanceof OfflineAwareListFragment.SupportsOfflineStatusView) {
            // The offline status view appears only when no container is loaded and the device is
            // offline.
            boolean shouldBeVisible = (container == null && isCurrentlyOffline());
            ((OfflineAwareListFragment.SupportsOfflineStatusView) getActivity()).setOfflineStatusViewVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Tells the container the current state on each render and resume, not only on network
     * changes.
     */
    private void updateUIBasedOnNetworkStatus() {
        if (isCurrentlyOffline()) {
            onLostConnectivity();
        } else {
            onGainedConnectivity();
        }
        toggleOfflineScreen();
    }

    @Override
    public void onLostConnectivity() {
        if (container != null) {
            container.onLostConnectivity();
        }
    }

    @Override
    public void onGainedConnectivity() {
        if (container != null) {
            container.onGainedConnectivity();
        }
    }

    public boolean hasFinishedLoading() {
        return fieldsLoaded;
    }

    public int getScrollY() {
        return fieldScroller.getScrollY();
    }

    @VisibleForTesting
    public ViewGroup getFieldContainerView() {
        return fieldContainerView;
    }

    @VisibleForTesting
    public ViewGroup getInlineErrorView() {
        return errorView;
    }

    public void updateErrorMessages(List<ServerErrorMessage> errors) {
        if (container == null) {
            return;
        }
        // Update all fields with the associated ServerValidationMessages
        for (com.talsatra.android.model.forms.Field field : container.getFields()) {
            List<String> serverValidationMessages = Lists.newArrayList();
            for (ServerErrorMessage r : errors) {
                if (field.getSaveToLabelValue() != null && field.getSaveToLabelValue().equals(r.getParameterId())) {
                    serverValidationMessages.add(r.getMessage());
                }
            }
            field.setServerValidationMessages(serverValidationMessages);
        }
        updateValidationDisplay();
    }

    public void updateValidationDisplay() {
        // Requires a container; it is not null-checked here.
        List<com.talsatra.android.model.forms.Field> fields = container.getFields();
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).updateValidationIndicatorAndMessage();
        }
    }

    /**
     * Focuses the matching field, then scrolls only when its top lies above the scroller's top.
     * For example, viewTop 100, scrollTop 200 and scrollY 500 scroll to 400. viewTop -50,
     * scrollTop 200 and scrollY 800 scroll to 550. A field below the visible area, or a negative
     * target, causes no scroll.
     */
    public void focusOnErrorField(String focusId) {
        FieldContainerView foundView = null;

        for (int i = 0; i < fieldContainerView.getChildCount(); i++) {
            foundView = getInvalidElementView(fieldContainerView.getChildAt(i), focusId);
            if(foundView != null) {
                break;
            }
        }

        if (foundView != null) {
            foundView.focusOnInputView();
            int scrollTo = -1;

            int viewTop = Utils.getViewYPositionOnScreen(foundView);
            int scrollTop = Utils.getViewYPositionOnScreen(fieldScroller);

            //Only scroll to the field if it's not already safely on the screen
            if (viewTop >= 0) {
                if (viewTop < scrollTop) {
                    scrollTo = fieldScroller.getScrollY() - (scrollTop - viewTop);
                }
            } else { //off the top of screen?
                scrollTo = fieldScroller.getScrollY() + viewTop - scrollTop;
            }

            if (scrollTo >= 0) {
                fieldScroller.scrollTo(0, scrollTo);
            }
        }

    }

    /**
     * Matches direct FieldContainerViews by field id and recurses into two-column containers
     * column by column; other children yield null.
     */
    private FieldContainerView getInvalidElementView(View child, String focusId) {
        if (child instanceof FieldContainerView) {
            FieldContainerView fieldContainerView = (FieldContainerView) child;
            return focusId.equals(fieldContainerView.getFieldId()) ? fieldContainerView : null;
        } else if (child.getId() == R.id.two_column_container) {
            ViewGroup twoColumnContainer = (ViewGroup) child;
            for (int i = 0; i < twoColumnContainer.getChildCount(); i++) {
                ViewGroup columnViewGroup = (ViewGroup) twoColumnContainer.getChildAt(i);
                for (int j = 0; j < columnViewGroup.getChildCount(); j++) {
                    FieldContainerView fieldView = getInvalidElementView(columnViewGroup.getChildAt(j), focusId);
                    if (fieldView != null) {
                        return fieldView;
                    }
                }
            }
        }
        return null;
    }

    public void showInlineError(String title, String message) {
        errorView.setVisibility(View.VISIBLE);
        TextView errorTitle = errorView.findViewById(R.id.list_fragment_error_title);
        TextView errorMessage = errorView.findViewById(R.id.list_fragment_error_message);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @Override
    public void onPullToRefresh() {
        // Without an engine a pull does nothing. The flag is set so onSaveInstanceState and
        // onResume keep the spinner across recreation.
        if (engine != null) {
            engine.forceReevaluation();
            isRefreshing = true;
        }
    }

    @Override
    public void disablePullToRefresh() {
        pullToRefreshHelper.setDisabledAndToggleOff();
    }

    @Override
    public void stopRefreshingAnimation() {
        // Also hides the loading message shown when there was no container.
        pullToRefreshHelper.stopRefreshingAnimation();
        isRefreshing = false;
        loadingMessageView.setVisibility(View.GONE);
    }

    @Override
    public void startRefreshingAnimation() {
        // Needs the views to exist. The loading message appears only while no container is loaded.
        if (hasViews()) {
            isRefreshing = true;
            swipeView.setRefreshing(true);
            if (container == null) {
                loadingMessageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isLoadDataRunning() {
        return isRefreshing();
    }

    @Override
    public void refresh() {
        // Requires an engine; unlike onPullToRefresh, this method does not null-check it.
        engine.forceReevaluation();
    }

    @Override
    public String getDefaultDialogErrorTitle() {
        return this.recordTypesErrorTitle;
    }

    @Override
    public Loader<SafeLoaderResult<ReevaluationResponse>> onCreateLoader(int id, Bundle args) {
        // The container must be a DynamicUserInterface. Other ids get null.
        if (id == LOADER_REEVALUATE) {
            final DynamicUserInterface ui = (DynamicUserInterface) container;
            return new ReevaluationLoader(getActivity(), formService, updates, ui.getUiConfig(), offlineFormUuid, updateHref);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<SafeLoaderResult<ReevaluationResponse>> loader, SafeLoaderResult<ReevaluationResponse> result) {
        // Destroying the loader stops LoaderManager from delivering this result again and makes
        // isReevaluateRunning report false.
        loaderManager.destroyLoader(loader.getId());
        stopRefreshingAnimation();
        if (actionListener != null) {
            actionListener.onFinishReevaluation();
        }

        if (result.getException() != null) {
            final Exception exception = result.getException();
            // An offline exception in an offline-enabled form while offline is swallowed, and the
            // engine is told the failure was offline.
            final boolean hasOfflineException = isUiOfflineEnabled() &&
                    isCurrentlyOffline() && ClientOfflineException.isOfflineException(exception);
            if (engine != null) {
                engine.onReevaluationRequestFailure(hasOfflineException);
            }

            if (!hasOfflineException) {
                Log.e(LOG_TAG, "Error during reevaluation: " + exception.getMessage(), exception);
                // Connection and timeout errors get a retry action; other errors use the generic
                // handler.
                if (Throwables2.isConnectionException(exception) || Throwables2.isTimeoutException(exception)) {
                    ((BaseTalsatraActivity) getActivity()).handleServerErrorWithActionButton(exception, getString(R.string.retry_reevaluation));
                } else {
                    ((BaseTalsatraActivity) getActivity()).handleServerError(exception);
                }
            } else {
                Log.i(LOG_TAG, "Ignoring offline exception in offline-enabled form.");
            }

        } else if (engine == null) {
            // The engine was cleared by reset while the request was running, so the result is
            // dropped.
            return;

        } else {
            engine.waitForValueUpdates(result.getData());
        }
    }

    /**
     * Acts on a response in one of four ways: a new UI re-renders, or notifies acceptance if the
     * form was accepted; a chained task or an empty response counts as a submitted form; a
     * discarded task counts as a normal response.
     */
    @Override
    public void applyPendingUpdate(final ReevaluationResponse result) {
        if (result.isUi()) {
            //if the form was accepted, notify the listener instead of rendering the new UI
            if(formAccepted) {
                actionListener.onFormAccepted();
            } else {
                DynamicUserInterface updatedUi = result.getUi();
                if (actionListener != null) {
                    actionListener.onUiRetrieved(updatedUi);
                }
                // Outgoing updates are cleared before the incremental re-render, and the engine is
                // notified only after the fields are rebuilt.
                engine.clearOutgoingUpdates();
                updateFields(updatedUi);
                engine.onNormalReevaluationResponseReceived();
            }
        } else if (result.isChainedTask()){
            engine.onFormSubmittedReevaluationResponseReceived();
            if (actionListener != null) {
                actionListener.onChainedUiRetrieved(result);
            }
        } else if (result.isTaskDiscarded()){
            engine.onNormalReevaluationResponseReceived();
            if (actionListener != null) {
                actionListener.onTaskDiscarded();
            }
        } else {
            //if we're refreshing a FORMS datasubmission, we completed the task.
            engine.onFormSubmittedReevaluationResponseReceived();
            if (actionListener != null) {
                actionListener.onNothingToReevaluate();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<SafeLoaderResult<ReevaluationResponse>> loader) {
        // noop
    }

    @Override
    public void scrollToTop() {
        //if the content contains a records list, scroll it to top
        if (fieldContainerView != null) {
            // A records list, if present, is scrolled instead of the outer scroller.
            View view = fieldContainerView.findViewById(R.id.records_layout_list_view);
            if (view instanceof ListView) {
                BaseTalsatraActivity.scrollToTop((ListView)view);
                return;
            }
        }

        //scroll to top of fieldscroller
        if (fieldScroller != null) {
            fieldScroller.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * Always false while offline in an offline-enabled form, even if a loader with this id exists
     * and is started.
     */
    public boolean isReevaluateRunning() {
        //an offline form cannot possibly be in the loading state if the reevaluation has started
        return loaderManager != null &&
                (!isUiOfflineEnabled()
                        || !isCurrentlyOffline())
                && loaderManager.getLoader(LOADER_REEVALUATE) != null
                && loaderManager.getLoader(LOADER_REEVALUATE).isStarted();
    }

    /**
     * Static, so it keeps no reference to the fragment. It captures the request list, UI config,
     * uuid and link at creation.
     */
    public static class ReevaluationLoader extends SAILAsyncTaskLoader<ReevaluationResponse> {
        final FormService service;
        final List<ReevaluationRequest> updates;
        final Uri updateHref;
        final TypedValue uiConfig;
        final String offlineFormUuid;

        public ReevaluationLoader(Context context, FormService service, List<ReevaluationRequest> updates, TypedValue uiConfig, String offlineFormUuid, Uri updateHref) {
            super(context);
            this.service = service;
            this.updates = updates;
            this.updateHref = updateHref;
            this.uiConfig = uiConfig;
            this.offlineFormUuid = offlineFormUuid;
        }

        @Override
        public ReevaluationResponse safeLoadInBackground() {
            return service.reevaluate(updates, uiConfig, offlineFormUuid, updateHref);
        }
    }

    protected void createOrRestartLoader(int loaderId) {
        // restartLoader discards any loader with this id and starts a new one, so the newest
        // request list is used.
        loaderManager.restartLoader(loaderId, null, this);
        if (actionListener != null) {
            actionListener.onStartReevaluation();
        }
    }

    protected void reattachLoader(int loaderId) {
        loaderManager.initLoader(loaderId, null, this);
        if (actionListener != null) {
            actionListener.onStartReevaluation();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nothing is added without a container or menu creators. The progress icon shows during a
        // reevaluation unless the pull-to-refresh spinner already shows.
        if (container == null || container.getMenuItemCreators() == null) {
            return;
        }
        MenuItem reevaluateProgressIcon = menu.findItem(R.id.menu_reevaluate_progress);
        if (reevaluateProgressIcon != null) {
            reevaluateProgressIcon.setVisible(isReevaluateRunning() && !isRefreshing());
        }
        for (ProvidesActionMenuItems creator : container.getMenuItemCreators()) {
            for (ActionbarMenuItem item : creator.getMenuItemData()) {
                MenuItem mItem = menu.add(Menu.NONE, item.getId(), Menu.NONE, null);
                mItem.setTitle(getResources().getString(item.getTitleId()));
                mItem.setShowAsAction(item.getShowAsActionOption());
                mItem.setIcon(getResources().getDrawable(item.getDrawableId()));
                // Each creator handles clicks on its own items.
                mItem.setOnMenuItemClickListener(creator);
            }
        }
    }

    /**
     * Receives reevaluation lifecycle events and each kind of response handled in
     * applyPendingUpdate.
     */
    public interface DynamicUiFragmentActionListener {
        void onFormAccepted();
        void onPreviousTaskRequested();
        void onStartReevaluation();
        void onFinishReevaluation();
        void onUiRetrieved(DynamicUserInterface result);
        void onChainedUiRetrieved(ReevaluationResponse result);
        void onNothingToReevaluate();
        void onTaskDiscarded();
    }

    public interface OfflineActionListener {
        void onOfflineFormSubmitted();
    }

    /**
     * true enables scrolling, shows the drop shadow and stops filling the viewport. false does the
     * opposite, so a list can fill the screen.
     */
    private void setEnabledScrollAndFooterView(boolean enabled) {
        fieldScroller.setEnableScrolling(enabled);
        dropshadowContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        fieldScroller.setFillViewport(!enabled);
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    /**
     * One step of the focus path. found flips once the element's view is met during the build.
     * columnIndex is -1 for a field and the column index for a section.
     */
    private static class FocusPathElement {
        private boolean found = false;
        private String id;
        private int columnIndex;

        public FocusPathElement(String id, int isSection, int pathIndex) {
            this.id = id;
            // The second constructor argument becomes columnIndex, which is what isSection tests.
            this.columnIndex = isSection;
        }

        public boolean isSection() {
            return columnIndex >= 0;
        }

        @Override
        public String toString() {
            return "[" + id + ", " + columnIndex + "]";
        }
    }

    private static void showSoftKeyboard(View view) {
        // A null view is ignored. SHOW_IMPLICIT asks for the keyboard without forcing it.
        if (view == null) {
            return;
        }
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @VisibleForTesting
    public ReevaluationEngine getEngine() {
        return engine;
    }
}
