/*
 * Checks that the form actions module drives the native toolbar of a React form. A map of action
 * keys to labels shows the matching menu items, and a title map puts its text into the view tree.
 * Tapping a menu item emits a device event naming the action, and removing the actions hides the
 * items again. The recursive searches find and hasText walk the decor view depth-first, because
 * the toolbar and the title are located by type and text rather than by id.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talsatra.android.R;
import com.talsatra.android.ReactForms;
import com.talsatra.android.ui.ReactSailActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** A React form puts its actions and title in the toolbar; tapping an action tells the form (JavaScript) which. */
@RunWith(RobolectricTestRunner.class)
public class ReactFormActionsModuleTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void actionsAndTitleShowInTheToolbarAndATapIsSentBack() throws Exception {
    ReactSailActivity form = ReactForms.openAction(server, "Log Inventory");
    // Records device events sent to JavaScript; each entry's first element is the event name and
    // its second is the payload map.
    List<Object[]> events = ReactForms.deviceEvents();
    ReactFormActionsModule module = ReactForms.module(ReactFormActionsModule.class);
    WritableMap labels = Arguments.createMap();
    labels.putString("SAVE", "Save draft");
    labels.putString("REJECT", "Reject");
    // Labels are nested under an actions key and keyed by action name; only SAVE and REJECT are
    // given, so the reassign item stays hidden.
    WritableMap actions = Arguments.createMap();
    actions.putMap("actions", labels);
    WritableMap contents = Arguments.createMap();
    contents.putString("title", "Count for aisle 4");

    module.displayActionsButton(actions);
    module.displayRecordListContents(contents);
    // The menu and title are read only after the main looper's queued work has run.
    ShadowLooper.idleMainLooper();
    Menu menu = find(form.getWindow().getDecorView(), Toolbar.class).getMenu();
    assertTrue(menu.findItem(R.id.save_action_menu_item).isVisible());
    // The item shows the label supplied for SAVE, not a fixed string.
    assertEquals("Save draft", menu.findItem(R.id.save_action_menu_item).getTitle().toString());
    assertTrue(menu.findItem(R.id.reject_action_menu_item).isVisible());
    assertFalse(menu.findItem(R.id.reassign_action_menu_item).isVisible());
    assertTrue(hasText(form.getWindow().getDecorView(), "Count for aisle 4"));

    // Firing the item directly, with no idling, already yields exactly one didInvokeAction event
    // whose action is the SAVE key.
    menu.performIdentifierAction(R.id.save_action_menu_item, 0);
    assertEquals(1, events.size());
    assertEquals("didInvokeAction", events.get(0)[0]);
    assertEquals("SAVE", ((ReadableMap) events.get(0)[1]).getString("action"));

    module.removeActionsButton();
    ShadowLooper.idleMainLooper();
    // The same Menu object is read again, so the item hidden by removeActionsButton is checked in
    // place.
    assertFalse(menu.findItem(R.id.save_action_menu_item).isVisible());
  }

  /**
   * Pre-order depth-first search returning the first view of the type, the root included; for a
   * non-group view the loop ends at once, and null means no match anywhere below.
   */
  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Same walk as find, matching a TextView whose text equals the string exactly; contentEquals
   * compares against the CharSequence, so styled text matches by its characters.
   */
  static boolean hasText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (hasText(((ViewGroup) view).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }
}
