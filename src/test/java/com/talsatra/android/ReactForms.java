/*
 * openAction walks the app's UI the way a user reaches a React form. It signs in through StandIn,
 * sets up HomeActivity, waits for its tabs, switches to the Actions tab, finds the list of
 * ActionFacade items and clicks the one with the given label. It then builds the ReactSailActivity
 * that the home screen asked to start for a result. Every wait idles the main looper through
 * StandIn.idleUntil, so the app's tasks can post their results. context, module and deviceEvents
 * read the React context held by the app's ReactNativeHost, which exists only once something, such
 * as openAction, has created it.
 */
package com.talsatra.android;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;

import com.talsatra.android.model.actions.ActionFacade;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/**
 * Shared set-up of the React tests: alice signed in at the stand-in server, the home screen's Actions tab, an action
 * tapped there and the React form screen the app starts for it, resumed, with the React context the app's own
 * ReactNativeHost created. The JavaScript is not here: tests call the module methods it would call.
 */
public final class ReactForms {
  private ReactForms() {
  }

  public static ReactSailActivity openAction(StubServer server, String actionLabel) throws Exception {
    StandIn.signIn(server, "alice", "alice-pass");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(StandIn.app(), HomeActivity.class))
        .setup().get();
    // Selecting the Actions tag is deferred until the TabWidget holds at least one tab.
    idleUntil("the tabs", () -> {
      TabHost tabs = home.findViewById(android.R.id.tabhost);
      return tabs != null && tabs.getTabWidget() != null && tabs.getTabWidget().getTabCount() > 0;
    });
    ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag(HomeActivity.TAG_ACTIONS);
    // The list is searched again on every poll, since the tab's content may not hold a list with
    // items yet.
    idleUntil("the action " + actionLabel, () -> positionOf(actionsList(home.getWindow().getDecorView()), actionLabel) >= 0);
    ListView list = actionsList(home.getWindow().getDecorView());
    int position = positionOf(list, actionLabel);
    // A fresh item view from the adapter is passed so the list's item-click listener runs as it
    // would on a tap.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
    // The one-element array lets the lambda keep the intent it polled.
    // getNextStartedActivityForResult removes what it returns, so the first non-null value must be
    // stored.
    idleUntil("the form screen", () -> (started[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
    assertEquals(ReactSailActivity.class.getName(), started[0].intent.getComponent().getClassName());
    // Robolectric does not launch the recorded intent itself. Building the activity from it and
    // calling setup runs create, start and resume.
    ReactSailActivity form = Robolectric.buildActivity(ReactSailActivity.class, started[0].intent).setup().get();
    idleUntil("the React context", () -> context() != null && context().getCurrentActivity() == form);
    return form;
  }

  public static ReactContext context() {
    return StandIn.app().getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
  }

  public static <T extends NativeModule> T module(Class<T> type) {
    return context().getNativeModule(type);
  }

  /** What the JavaScript side receives as device events: {name, data} pairs. */
  public static List<Object[]> deviceEvents() {
    // Only events emitted after this call are captured. The returned list keeps growing as the
    // listener is called.
    List<Object[]> events = new ArrayList<>();
    context().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .addListener((name, data) -> events.add(new Object[] {name, data}));
    return events;
  }

  /**
   * Returns -1 when the list is null, which the loop condition checks, or when no item matches.
   * Every item is cast to ActionFacade.
   */
  private static int positionOf(ListView list, String label) {
    for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
      if (label.equals(((ActionFacade) list.getAdapter().getItem(i)).getDisplayLabel())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Searches depth-first for the first ListView whose adapter is non-empty and whose first item is
   * an ActionFacade. While the actions are still loading it answers null.
   */
  private static ListView actionsList(View view) {
    if (view instanceof ListView && ((ListView) view).getAdapter() != null && ((ListView) view).getAdapter().getCount() > 0
        && ((ListView) view).getAdapter().getItem(0) instanceof ActionFacade) {
      return (ListView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      ListView found = actionsList(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
