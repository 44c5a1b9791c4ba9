/*
 * Opens the Log Inventory action as a React form and finds the view manager registered under
 * AERecordNews among the React instance's view managers. It then creates that manager's view in a
 * themed context over the form activity. Setting a record news model makes the view load the
 * record's news from the stub server. The test waits until a TextView inside contains the expected
 * text, then checks the events sent through RCTEventEmitter: exactly one, carrying a height.
 */
package com.talsatra.android.react.components;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatra.android.ReactForms;
import com.talsatra.android.StandIn;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.forms.RecordNewsFieldView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** A React form's record news component (AERecordNews): its view shows the record's news read from the server. */
@RunWith(RobolectricTestRunner.class)
public class RecordNewsViewManagerTest {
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
  public void theViewShowsTheRecordsNews() throws Exception {
    ReactSailActivity form = ReactForms.openAction(server, "Log Inventory");
    ReactApplicationContext context = (ReactApplicationContext) ReactForms.context();
    // Stays null if no manager has that name; the last match wins if several do.
    RecordNewsViewManager manager = null;
    for (ViewManager<?, ?> viewManager : StandIn.app().getReactNativeHost().getReactInstanceManager()
        .getOrCreateViewManagers(context)) {
      if ("AERecordNews".equals(viewManager.getName())) {
        manager = (RecordNewsViewManager) viewManager;
      }
    }
    List<WritableMap> heights = new ArrayList<>();
    // Every event sent through RCTEventEmitter is recorded, whatever its view tag or name, so the
    // count below covers all of them.
    context.getJSModule(RCTEventEmitter.class).addListener((tag, name, event) -> heights.add(event));

    // ThemedReactContext pairs the React context with the form activity the view lives in.
    RecordNewsFieldView view = manager.createView(new ThemedReactContext(context, form));
    // The model names a RecordLink labelled Taxi to record expenses:1; the text awaited below is
    // what the server returns for it.
    manager.setRecordNewsModel(view,
        "{\"#t\":\"RecordNewsField\",\"recordNews\":{\"#t\":\"RecordLink\",\"label\":\"Taxi\",\"_recordRef\":\"expenses:1\"}}");
    idleUntil("the record's news", () -> hasText(view, "Receipt for the airport taxi attached."));
    assertEquals(1, heights.size());
    // The single event's height, read as an int, must be 90.
    assertEquals(90, heights.get(0).getInt("height"));
  }

  private static boolean hasText(View view, String text) {
    // String.valueOf turns null text into "null" instead of failing, and the search goes
    // depth-first through child views.
    if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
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
