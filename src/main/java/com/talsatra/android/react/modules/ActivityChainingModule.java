/*
 * Bridges React form navigation to the hosting Android activity: JavaScript calls route a form
 * payload, a previous-step request, a dirty flag or a close request to whichever activity is
 * current. Payload calls go through handlePayload, which reads whether the current
 * ReactSailFormHandler is an action, hands the payload to processPayload to store the form in
 * FormService and start the next screen, and only then notifies the handler with onActivityChain.
 * Record payloads are keyed by the href of their GET self link, task payloads by a fresh random
 * UUID path. Calls return without effect when there is no current activity, and handler callbacks
 * are skipped when the activity lacks the needed interface.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;
import android.net.Uri;

import com.talsatra.android.Json;
import com.talsatra.android.Utils;
import com.talsatra.android.model.JsonTaskForm;
import com.talsatra.android.model.forms.ReactUserInterface;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@ReactModule(name = ActivityChainingModule.NAME)
public class ActivityChainingModule extends ReactContextBaseJavaModule {

    /**
     * Module name the JavaScript side uses to look this module up; getName returns it.
     */
    public static final String NAME = "ActivityChainingModule";

    private static final String SELF = "self";
    private static final String GET = "GET";
    private static final String ACTION = "action";
    private static final String METHOD = "method";
    /**
     * Payload key that, when true, makes handleGoToPrevious report an offline submission instead
     * of navigating.
     */
    private static final String OFFLINE_SUBMISSION = "offlineSubmission";

    private FormService formService;

    public ActivityChainingModule(ReactApplicationContext reactContext, FormService formService) {
        super(reactContext);
        this.formService = formService;
    }

    /*
     * The isTask flag separates "legacy" -> "task" forms from "record" sail forms, so that the call to
     * this native module looks similar in javascript
     *
     * Task::
     *       ActivityChainingModule.handleActivityChain(payload, true);
     * Record::
     *       ActivityChainingModule.handleActivityChain(payload, false);
     */
    @ReactMethod
    public void handleActivityChain(ReadableMap payload, boolean isTask) {
        handlePayload(payload, isTask, false);
    }

    @ReactMethod
    public void handleGoBackPayload(ReadableMap payload, boolean isTask) {
        // Same path as handleActivityChain, but passes isGoingBack as true, and that flag is
        // forwarded to the screen-starting helpers.
        handlePayload(payload, isTask, true);
    }

    @ReactMethod
    public void closeForm() {
        // Only a ReactSailActivity can be closed this way; other activities ignore the call.
        final Activity currentActivity = getCurrentActivity();
        if (currentActivity instanceof ReactSailActivity) {
            ((ReactSailActivity) currentActivity).finishAndCleanUpOnCancel();
        }
    }

    private void handlePayload(ReadableMap payload, boolean isTask, boolean isGoingBack) {
        final Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Activities that do not implement the handler interface still get the payload processed,
        // but are never an epic replace and get no onActivityChain callback.
        final ReactSailFormHandler reactFormHandler = currentActivity instanceof ReactSailFormHandler ? (ReactSailFormHandler) currentActivity : null;
        // An epic replace is only done when the current handler is an action
        final boolean isEpicReplace = reactFormHandler != null && reactFormHandler.isAction();
        // process the payload in its own method using the fields we disect right above
        processPayload(payload, currentActivity, isEpicReplace, isTask, isGoingBack);

        // Runs after processPayload even when that step logged and swallowed an error.
        if (reactFormHandler != null) {
            reactFormHandler.onActivityChain();
        }
    }

    private void processPayload(ReadableMap payload, Activity currentActivity, boolean isEpicReplace, boolean isTask, boolean isGoingBack) {
        // Any exception in either branch, such as a missing links, ui or legacyForm key or
        // unreadable JSON, is caught and logged at the end, so JavaScript receives no error.
        try {
            if (!isTask) {
                // A missing title becomes the empty string before it is stored and shown.
                String title = payload.hasKey("title") ? payload.getString("title") : "";
                Map<String, Object> payloadMap = payload.toHashMap();

                Uri uri = null;
                // Picks the first link whose method is GET and rel is self; e.g. links
                // [{method:POST, rel:self}, {method:GET, rel:self, href:h}] yield the Uri h, and
                // links lacking either field are skipped.
                for (Map link : (List<Map>) payloadMap.get("links")) {
                    if (GET.equals(link.get(METHOD)) && SELF.equals(link.get("rel"))) {
                        uri = Uri.parse((String) link.get("href"));
                        break;
                    }
                }

                // The form JSON is stored under the uri before the screen starts, so it is already
                // in FormService when the form opens.
                if (uri != null) {
                    final String json = Json.m().writeValueAsString(payloadMap);
                    final ReactUserInterface formData = new ReactUserInterface(title, json);
                    formService.storeReactForm(uri, formData);
                    SailActivityUtilsKt.startReactForm(uri, isEpicReplace, true, isGoingBack, currentActivity, title, null);
                } else {
                    Timber.w("Could not extract the URI's link from the payload.");
                }
            } else {
                // Task forms have no self link, so a random UUID used as the path serves as the
                // storage key.
                final String recordUuid = UUID.randomUUID().toString();
                Uri uri = new Uri.Builder().path(recordUuid).build();

                // The legacy form arrives as a JSON string nested in payload.ui.legacyForm under
                // the key #v.
                final String legacyFormJson = payload.getMap("ui").getMap("legacyForm").getString("#v");

                // A blank string skips storage and navigation and only logs a warning.
                if (!Utils.isStringBlank(legacyFormJson)) {
                    final JsonTaskForm legacyForm = Json.m().readValue(legacyFormJson, JsonTaskForm.class);
                    // Stores the parsed form as a TASK fetch, then hands the store result and the
                    // same uri to processFormResult together with the epic-replace and going-back
                    // flags.
                    SailActivityUtilsKt.processFormResult(formService.storeLegacyForm(uri, legacyForm, FormService.FetchType.TASK),
                            uri, "entryId", isEpicReplace, true, isGoingBack, true, currentActivity);
                } else {
                    Timber.w("Legacy Form json was blank.");
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Unable to process React payload.");
        }
    }

    @ReactMethod
    public void handleGoToPrevious(ReadableMap payload) {

        final Activity currentActivity = getCurrentActivity();

        if (!(currentActivity instanceof ReactSailFormHandler)) {
            return;
        }

        // An offline submission takes priority: if flagged and the activity listens for it,
        // navigation is skipped entirely; if flagged but the activity is not a listener, the links
        // check below still runs.
        if (payload.hasKey(OFFLINE_SUBMISSION) && payload.getBoolean(OFFLINE_SUBMISSION)
                && currentActivity instanceof CustomInterfaceFragment.OfflineActionListener) {
            ((CustomInterfaceFragment.OfflineActionListener) currentActivity).onOfflineFormSubmitted();
            return;
        }

        // Without a links key the handler is always asked to go back with true.
        if (!payload.hasKey("links")) {
            ((ReactSailFormHandler) currentActivity).goToPreviousPlace(true);
            return;
        }

        // Stays true unless a link with rel next carries action GO_BACK or UNACCEPT; e.g.
        // [{rel:next, action:GO_BACK}] gives goToPreviousPlace(false), while [{rel:next,
        // action:SUBMIT}] gives true.
        boolean hasNoGoBack = true;
        final ReadableArray linksArray = payload.getArray("links");
        final int linksSize = linksArray.size();
        for (int i = 0; i < linksSize; i++) {
            final ReadableMap map = linksArray.getMap(i);
            if ("next".equals(map.getString("rel"))) {
                final String action = map.hasKey(ACTION) ? map.getString(ACTION) : null;
                if ("GO_BACK".equals(action) || "UNACCEPT".equals(action)) {
                    hasNoGoBack = false;
                    break;
                }
            }
        }

        final boolean goBack = hasNoGoBack;
        ((ReactSailFormHandler) currentActivity).goToPreviousPlace(goBack);
    }

    @ReactMethod
    public void handleGoBackLink(ReadableMap payload) {
        // Always throws; Android callers must use handleGoBackPayload instead.
        throw new UnsupportedOperationException("This method is not supported in Android. Did you mean to use handleGoBackPayload instead?");
    }

    @ReactMethod
    public void setDirtyFlag(boolean hasChanges) {
        // Dirty state is only recorded on activities implementing ReactSailFormHandler.
        final Activity currentActivity = getCurrentActivity();
        if (currentActivity instanceof ReactSailFormHandler) {
            ((ReactSailFormHandler) currentActivity).setHasChanges(hasChanges);
        }
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }

    /**
     * Contract the hosting activity implements so this module can drive it: dirty tracking, going
     * back, notice of a chained payload, and whether it currently shows an action.
     */
    public interface ReactSailFormHandler {
        void setHasChanges(boolean hasChanges);
        void goToPreviousPlace(boolean goBack);
        void onActivityChain();
        boolean isAction();
    }
}
