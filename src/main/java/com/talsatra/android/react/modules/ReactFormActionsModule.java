/*
 * Passes form and record-list display state between JavaScript and the current activity. Calls
 * from JavaScript update the title, action menu, record-list actions, filter facets and filter
 * count, but only when the current activity implements ReactFormActionHandler; otherwise they are
 * dropped. Static methods carry data the other way, emitting menu actions, the filters-layout
 * request and saved filter selections to JavaScript. User filters travel as JSON strings, parsed
 * into facets on the way in and reduced to an id and selected indices on the way out.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;

import com.talsatra.android.Json;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.FacetOption;
import com.talsatra.android.model.records.ReactRecordUserFilter;
import com.talsatra.android.model.records.RecordListAction;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@ReactModule(name = ReactFormActionsModule.NAME)
public class ReactFormActionsModule extends ReactContextBaseJavaModule {

  private static final String KEY_TITLE = "title";
  private static final String KEY_RECORD_LIST_ACTION = "recordListActions";
  private static final String KEY_USER_FILTERS = "userFilters";

  public static final String NAME = "ReactFormActionsEventEmitter";
  // JS event name
  private static final String DID_INVOKE_ACTION = "didInvokeAction";
  private static final String KEY_ACTION = "action";
  private static final String KEY_ACTIONS = "actions";
  private static final String KEY_SHOULD_DISPLAY_FILTERS_LAYOUT = "shouldDisplayFiltersLayout";
  private static final String KEY_APPLIED_FILTERS_COUNT = "appliedFiltersCount";
  private static final String SHOW_FILTERS_LAYOUT_ACTION = "invokeFiltersLayout";

  public ReactFormActionsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  private void updateActivityTitle(String title) {
    Activity currentActivity = getCurrentActivity();
    // Each handler checks the activity type first, because JavaScript may call while another
    // activity is in front.
    if (!(currentActivity instanceof ReactFormActionHandler)) {
      return;
    }
    ((ReactFormActionHandler) currentActivity).updateTitle(title);
  }

  @ReactMethod
  public void displayRecordListContents(ReadableMap displayContents) {
    // Each part is applied only when its key is present, so a partial map leaves the other parts
    // as they were. User filters are applied first and the applied-filters count last.
    boolean hasRecordListActions = displayContents.hasKey(KEY_RECORD_LIST_ACTION);
    boolean hasTitle = displayContents.hasKey(KEY_TITLE);
    boolean hasAppliedFiltersCount = displayContents.hasKey(KEY_APPLIED_FILTERS_COUNT);
    boolean hasShouldDisplayFiltersLayout = displayContents.hasKey(KEY_SHOULD_DISPLAY_FILTERS_LAYOUT);

    if (displayContents.hasKey(KEY_USER_FILTERS)) {
      updateUserFilters(displayContents.getArray(KEY_USER_FILTERS));
    }

    if (hasTitle) {
      updateActivityTitle(displayContents.getString(KEY_TITLE));
    }

    if (hasRecordListActions) {
      updateRecordListActions(displayContents.getArray(KEY_RECORD_LIST_ACTION));
    }

    if (hasShouldDisplayFiltersLayout) {
      enableModernFilters(displayContents.getBoolean(KEY_SHOULD_DISPLAY_FILTERS_LAYOUT));
    }

    if (hasAppliedFiltersCount) {
      updateAppliedFiltersCount(displayContents.getInt(KEY_APPLIED_FILTERS_COUNT));
    }
  }


  @ReactMethod
  public void displayActionsButton(ReadableMap forms) {
    Activity currentActivity = getCurrentActivity();

    if (currentActivity instanceof ReactFormActionHandler) {
      // The nested actions map is copied into a HashMap and handed to the activity as its form
      // actions, keyed by action name.
      ReadableMap actions = forms.getMap(KEY_ACTIONS);
      ((ReactFormActionHandler) currentActivity).updateFormActions((Map) actions.toHashMap());
    }
  }

  public static void invokeAction(String actionType, ReactContext reactContext) {
    // Emits didInvokeAction with {action: actionType}; FormActionManager calls this with SAVE,
    // REJECT or REASSIGN.
    WritableMap params = Arguments.createMap();
    params.putString(KEY_ACTION, actionType);

    reactContext
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(DID_INVOKE_ACTION, params);
  }

  public static void showModernFiltersLayout(ReactContext reactContext) {
    // Sends the filters-layout request with no payload.
    reactContext
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(SHOW_FILTERS_LAYOUT_ACTION, null);
  }


  @ReactMethod
  public void removeActionsButton() {
    Activity currentActivity = getCurrentActivity();

    // An empty map clears all form actions from the handler.
    if (currentActivity instanceof ReactFormActionHandler) {
      ((ReactFormActionHandler) currentActivity).updateFormActions(Collections.emptyMap());
    }
  }

  private void updateRecordListActions(ReadableArray recordListActionsArray) {
    Activity currentActivity = getCurrentActivity();

    if (!(currentActivity instanceof ReactFormActionHandler)) {
      return;
    }

    try {
      // If converting any entry throws, updateDisplayRecordListAction is never reached, so the
      // whole update is logged and skipped rather than half-applied.
      List<RecordListAction> recordListActions = new ArrayList<>(recordListActionsArray.size());
      for (int i = 0; i < recordListActionsArray.size(); i++) {
        recordListActions.add(new RecordListAction(recordListActionsArray.getMap(i)));
      }
      ((ReactFormActionHandler) currentActivity).updateDisplayRecordListAction(recordListActions);
    } catch (Exception e) {
      Timber.e(e, "Error while displaying record list actions");
    }
  }

  private void enableModernFilters(boolean shouldDisplayFiltersLayout) {
    Activity currentActivity = getCurrentActivity();
    if (!(currentActivity instanceof ReactFormActionHandler)) {
      return;
    }
    ((ReactFormActionHandler) currentActivity).updateDisplayFiltersLayout(shouldDisplayFiltersLayout);
  }

  private void updateAppliedFiltersCount(int appliedFiltersCount) {
    Activity currentActivity = getCurrentActivity();
    if (!(currentActivity instanceof ReactFormActionHandler)) {
      return;
    }
    ((ReactFormActionHandler) currentActivity).updateAppliedFiltersCount(appliedFiltersCount);
  }

  private void updateUserFilters(ReadableArray userFiltersArray) {
    try {
      Activity currentActivity = getCurrentActivity();
      if (!(currentActivity instanceof ReactFormActionHandler)) {
        return;
      }
      // Each array element is a JSON string for one filter; as with record-list actions, one
      // failed parse skips the whole update.
      List<Facet> userFilters = new ArrayList<>(userFiltersArray.size());
      for (int i = 0; i < userFiltersArray.size(); i++) {
        userFilters.add(parseUserFilter(userFiltersArray.getString(i)));
      }
      ((ReactFormActionHandler) currentActivity).updateUserFilters(userFilters);
    } catch (Exception e) {
      Timber.e(e, "Error while displaying user filters");
    }
  }

  private static Facet parseUserFilter(String readableUserFilter) throws IOException {
    ReactRecordUserFilter reactRecordUserFilter = Json.m().readValue(readableUserFilter, ReactRecordUserFilter.class);

    // react sends us a list of selected indices
    // we need to turn this into a list of facet options
    // easily done with the array index
    List<FacetOption> facetOptions = new ArrayList<>();
    // With choices ["Open", "Closed", "Draft"] and value [2], only "Closed" is checked.
    for (int i = 0; i < reactRecordUserFilter.getChoices().size(); i++) {
      String text = (String) reactRecordUserFilter.getChoices().get(i);
      // The lookup boxes i + 1 as a Long, so it matches only when the value list holds Long
      // elements.
      boolean checked = reactRecordUserFilter.getValue().contains(i + 1L);
      // the selected indices are one-based, the choices list is zero-based
      FacetOption option = new FacetOption(null, text, checked);
      facetOptions.add(option);
    }
    // Facet takes a single-choice flag, so the multi-select flag is inverted
    boolean singleChoice = !reactRecordUserFilter.getAllowMultipleSelections();
    // Each option is created with a null id; the facet takes its id and label from the parsed
    // filter.
    return new Facet(reactRecordUserFilter.getcId(), reactRecordUserFilter.getFilterLabel(), singleChoice, facetOptions);
  }

  private static String writeUserFilter(Facet userFilter) throws IOException {
    ReactRecordUserFilter reactUserFilter = new ReactRecordUserFilter();
    // Only the selected indices and the filter id are written; choices, label and the multi-select
    // flag stay unset in the JSON.
    reactUserFilter.setValue(userFilter.getSelectedIndicesAsLongs());
    reactUserFilter.setcId(userFilter.getId());
    return Json.m().writeValueAsString(reactUserFilter);
  }

  public static void saveUserFilters(List<Facet> userFilters, ReactContext reactContext) {
    // Without a context or a list, nothing is emitted and only a warning is logged.
    if (reactContext == null) {
      Timber.w("No react context found. Unable to serialize user filters");
      return;
    }

    if (userFilters == null) {
      Timber.w("No facets were passed to save");
      return;
    }

    // All facets are serialized before anything is emitted, so one serialization failure sends
    // nothing. The saveUserFilters event carries an array of JSON strings, the same shape
    // updateUserFilters reads.
    WritableArray userFiltersArray = Arguments.createArray();
    try {
      for (Facet userFilter : userFilters) {
        userFiltersArray.pushString(writeUserFilter(userFilter));
      }
      reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
          .emit("saveUserFilters", userFiltersArray);
    } catch (IOException e) {
      Timber.w(e, "Could not serialize Facet to user filter");
    }
  }

  @NotNull
  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Implemented by activities that accept these updates; each method receives one display part
   * sent from JavaScript.
   */
  public interface ReactFormActionHandler {

    void updateFormActions(Map<String, String> fromActions);

    void updateTitle(String title);

    void updateDisplayRecordListAction(List<RecordListAction> recordListActions);

    void updateAppliedFiltersCount(int selectedFilterCount);

    void updateUserFilters(List<Facet> userFilters);

    void updateDisplayFiltersLayout(boolean shouldDisplayFiltersLayout);
  }


}
