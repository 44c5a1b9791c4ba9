/*
 * Provides the AERecordNews native view to React Native: a RecordNewsFieldView that loads a short
 * feed of news entries for a record and reports its height back to JavaScript. Setting the
 * recordNewsModel prop parses the model, builds a feed URL limited to five entries, starts a
 * loader and shows a loading state; when the load completes, the entries are bound through a
 * FeedAdapter. Height reports go through notifyHeight, which emits a heightChange event on the
 * view's id, either from the view's own height callback or with the fixed 90 dip value after each
 * load.
 */
package com.talsatra.android.react.components;

import android.content.Context;

import androidx.loader.content.Loader;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Feed;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.FeedAdapter;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.forms.RecordNewsFieldView;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.uri.RecordNewsUriTemplate;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.RecordNewsField;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class RecordNewsViewManager extends SimpleViewManager<RecordNewsFieldView> {

  private static final String REACT_CLASS = "AERecordNews";

  private static final String INITIAL_HEIGHT = "initialHeight";
  private static final String HEIGHT_CHANGE_EVENT = "heightChange";

  /**
   * Exported to JavaScript as initialHeight and also reported after each load, so JavaScript gets
   * the same value before loading and right after it.
   */
  private static final int LOADING_AND_EMPTY_HEIGHT_DIP = 90;
  /**
   * Changes in measured height smaller than this many dip are not reported, which keeps small
   * relayouts from producing events.
   */
  private static final int PRECISION_RANGE_DIP = 8;
  private static final int LOADER_LOAD_DATA = R.id.load_list_loader;

  private static final int MAX_ENTRY_COUNT = 5;

  private SessionManager session;
  private FeedService feedService;
  private FeedAdapterFactory feedAdapterFactory;
  private Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  public RecordNewsViewManager(SessionManager session, FeedService feedService,
      FeedAdapterFactory feedAdapterFactory,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    this.session = session;
    this.feedService = feedService;
    this.feedAdapterFactory = feedAdapterFactory;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  @Override
  public LayoutShadowNode createShadowNodeInstance() {
    return super.createShadowNodeInstance();
  }

  @Override
  @NotNull
  protected RecordNewsFieldView createViewInstance(@NotNull final ThemedReactContext reactContext) {
    // The callback captures reactContext, so a height change from a given view is reported through
    // the context that created that view.
    final RecordNewsFieldView.OnHeightChangedCallback onHeightChangedCallback =
        new RecordNewsFieldView.OnHeightChangedCallback() {
          @Override
          public void onChanged(RecordNewsFieldView recordNewsView, int height) {
            notifyPixelHeight(height, recordNewsView, reactContext);
          }
        };
    return new RecordNewsFieldView(reactContext, session, onHeightChangedCallback,
        loadEntryAvatarTaskProvider, TalsatraReactPackage.getReactFieldHelper());
  }

  @Override
  public Map<String, Object> getExportedViewConstants() {
    return MapBuilder.of(INITIAL_HEIGHT, LOADING_AND_EMPTY_HEIGHT_DIP);
  }

  @Override
  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    return ReactComponentFunctionsKt.getCustomEventMapping(HEIGHT_CHANGE_EVENT, "onHeightChange");
  }

  private void notifyPixelHeight(int finalMeasuredHeight, RecordNewsFieldView recordNewsView,
      Context context) {
    // A report is sent only when the view holds exactly one child and the context can reach the JS
    // event emitter; in any other case the change is dropped silently.
    if (recordNewsView.getChildCount() == 1 && context instanceof ReactContext) {
      // Heights here are in pixels. With density 2.0 the threshold is 16 px, so a measured height
      // of 200 with a new height of 210 (difference 10) is ignored. A new height of 230
      // (difference 30) is sent as 230 / 2.0 = 115 dip, truncated toward zero by the int cast.
      float scale = context.getResources().getDisplayMetrics().density;
      if (Math.abs(recordNewsView.getMeasuredHeight() - finalMeasuredHeight)
          < (PRECISION_RANGE_DIP * scale)) {
        // change is within the precision range, nothing to report
        return;
      }
      notifyHeight((int) (finalMeasuredHeight / scale), recordNewsView, (ReactContext) context);
    }
  }

  private void notifyHeight(int height, RecordNewsFieldView recordNewsView,
      ReactContext reactContext) {
    // The payload is a single integer height in dip, addressed by the view's id so that the event
    // reaches that component only.
    WritableMap event = Arguments.createMap();
    event.putInt("height", height);
    reactContext
        .getJSModule(RCTEventEmitter.class)
        .receiveEvent(recordNewsView.getId(), HEIGHT_CHANGE_EVENT, event);
  }

  @ReactProp(name = "recordNewsModel")
  public void setRecordNewsModel(final RecordNewsFieldView recordNewsView, String recordNewsModel) {
    // A model that does not parse to a RecordNewsField, or that has no record link, makes the
    // method return early and leaves whatever the view showed before.
    AbstractCdt cdt = Utils.createCdt(recordNewsModel, session.getTypeService());

    if (!(cdt instanceof RecordNewsField) || ((RecordNewsField) cdt).getRecordNews() == null) {
      // nothing to load, the view stays empty
      return;
    }
    RecordNewsField recordNewsField = (RecordNewsField) cdt;

    RecordLink link = recordNewsField.getRecordNews();
    recordNewsView.setRecordNewsLink(link);

    RecordNewsUriTemplate urlTemplateGenerator = new RecordNewsUriTemplate(
        session.getUriTemplateProvider());
    String endPoint = urlTemplateGenerator.getRecordNewsUrl(link, MAX_ENTRY_COUNT);
    com.talsatra.android.model.forms.RecordNewsField.RecordNewsLoader loader =
        new com.talsatra.android.model.forms.RecordNewsField.RecordNewsLoader(
            recordNewsView.getContext(), feedService, endPoint);

    loader.registerListener(
        LOADER_LOAD_DATA,
        new Loader.OnLoadCompleteListener<SafeLoaderResult<Feed>>() {
          @Override
          public void onLoadComplete(@NotNull Loader<SafeLoaderResult<Feed>> loader,
              SafeLoaderResult<Feed> data) {
            List entries;
            // A failed load, a missing feed and a feed without entries all become an empty list,
            // so the adapter is always built and loadEntryViews always runs.
            if (data.hasException() || data.getData() == null
                || data.getData().getEntries() == null) {
              entries = Lists.newArrayList();
            } else {
              entries = data.getData().getEntriesAsList();
            }
            FeedAdapter adapter = feedAdapterFactory.create(recordNewsView.getContext(), entries,
                false, null);
            recordNewsView.loadEntryViews(adapter);
            // After binding, the fixed 90 dip height is reported. The cast assumes the view's
            // context is a ReactContext, which holds for views made by createViewInstance from a
            // ThemedReactContext.
            notifyHeight(
                LOADING_AND_EMPTY_HEIGHT_DIP,
                recordNewsView,
                (ReactContext) recordNewsView.getContext());
          }
        });
    // The listener is registered before startLoading so that a result delivered at once is not
    // missed.
    loader.startLoading();
    recordNewsView.indicateLoading();
  }

  @NotNull
  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @ReactProp(name = "refreshMe")
  public void setRefreshMe(RecordNewsFieldView recordNewsView, String refreshMe) {
  }
}
