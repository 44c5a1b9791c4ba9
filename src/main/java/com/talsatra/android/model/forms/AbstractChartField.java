/*
 * Shared base for chart form fields: it builds the chart view through subclass hooks, turns series
 * data into JSON maps for the chart, sizes the chart in dp, and opens a drill-down activity when
 * the summary view is tapped. initializeWithContext must run before sizing or JSON building,
 * because it sets the pixel-to-dp ratio and the default series and category label formats.
 * buildInput records the helper and engine that drill-down and link handling use later. Subclasses
 * fill chartData and chartComponent; getJson then changes chartData in place, replacing blank
 * names and, for non-pie charts, zeros, before serializing.
 */
package com.talsatra.android.model.forms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatra.android.Json;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.forms.listeners.ScrollPositionChangeListener;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.type.ParcelableComponent;
import com.talsatra.android.ui.ChartDrilldownActivity;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.ChartView;
import com.talsatra.android.ui.forms.ChartViewConfigurations;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.DynamicLink;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Contains common rendering code and state for chart fields of different types.
 */
public abstract class AbstractChartField extends Field implements ScrollPositionChangeListener, SupportsActivityCreation {
  private static final String LOG_TAG = AbstractChartField.class.getSimpleName();

  protected static final String EMPTY_STR = "";
	protected static final String KEY_SERIES_NAME = "name";
	protected static final String KEY_SERIES_DATA = "data";
	protected static final String KEY_SERIES_COLOR = "color";
	protected static final String KEY_SERIES_Y = "y";
	private static final String KEY_SERIES_LINK_ID = "linkId";
	protected static final String KEY_SERIES_PIE_RAW_VALUE = "rawValue";
    
    /**
     * Maximum finger travel, in dp, between press and release that still counts as a tap;
     * buildInput converts it to pixels.
     */
    private static final float DELTA_DIP = 10.0f;
    private static final float DPI_MDPI = 160.0f; // because getHeight and getWidth are in pixels, scale them for this dpi
    protected int chartHeightDp;
    protected int chartWidthDp;

    /**
     * Stays 0 until buildInput runs, and a distance is never below 0, so before then no release
     * counts as a tap.
     */
    private float tapDeltaPixels;
    /**
     * Format strings for unnamed series and categories, loaded in initializeWithContext; each
     * receives a 1-based index.
     */
    private String defaultSeries = null;
    private String defaultCategory = null;

	private Context context;
    /**
     * Screen dpi divided by 160, for example 2.0 on a 320 dpi screen; pixel sizes are divided by
     * it to get dp. Only initializeWithContext sets it.
     */
    private float densityMultiplier;

	protected FieldHelper<?> helper;
	protected ReevaluationEngine engine;
	protected ChartData chartData;
	protected Component chartComponent;
	protected ChartViewConfigurations chartViewConfig;

	protected ChartView chartView;
	@Inject ChartWebViewProvider webViewProvider;
  @Inject SessionManager session;
  
    protected abstract int getChartHeight(boolean isLandscape, Activity activity, View container);
    
    /**
     * Returns the width of the chart.
     */
    protected abstract int getChartWidth(boolean isLandscape, Activity activity, View container);
    
    /**
     * @param isLandscape Are we in a landscape orientation?
     * @param activity Current activity context
     * @param container View in which we view the chart. Ignored if isLandscape = false.
     * @return The container's height in dp if isLandscape = true, otherwise the screen height
     */
    protected int getActivityHeight(boolean isLandscape, Activity activity, View container) {
    	// Example: an 800 px container at multiplier 2.0 gives 400 dp.
    	int containerHeight = (int) (container.getHeight() / densityMultiplier);
    	return isLandscape ? containerHeight : getScreenHeight(activity);
    }
    
    protected int fitChartWidthToContainer(int width, View container) {
    	int containerWidthInDp = (int) (container.getWidth() / densityMultiplier);
    	// Widens the chart to at least the container: width 300 in a 360 dp container gives 360,
    	// while 500 stays 500.
    	return width < containerWidthInDp ? containerWidthInDp : width;
    }
    
    protected int fitChartHeightToContainer(int height, View container) {
    	int containerHeightInDp = (int) (container.getHeight() / densityMultiplier);
    	// Same rule as the width: the height never drops below the container's height in dp.
    	return height < containerHeightInDp ? containerHeightInDp : height;
    }
    
    /**
     * Gets the configs that should be passed to the chart when it's instantiated, in a list of valid JSON
     * strings.
     * @param isFullScreenOrLandscape Whether the chart is being asked to render in full screen or in landscape
     *   orientation.
     */
    abstract List<String> getChartConfig(boolean isFullScreenOrLandscape);

	@Override
	public View buildInput(LayoutInflater inflater, ViewGroup container,
			FieldHelper<?> helper, ReevaluationEngine engine) {
		this.engine = engine;
		this.helper = helper;
		// Converts the 10 dp tap threshold to pixels for this screen, for example 20 px at density
		// 2.0.
		this.tapDeltaPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DELTA_DIP,
				container.getResources().getDisplayMetrics());
		
		Activity activity = helper.getActivity();
		// Inline rendering; the last argument is false because this is not the full-screen view.
		return getChartView(inflater, container, activity, webViewProvider, false);
	}
	
	/**
	 * Returns the view that will contain the chart.
	 */
	public abstract View getChartView(LayoutInflater inflater, ViewGroup parentContainer,
			Activity activity, ChartWebViewProvider webViewProvider, boolean isFullScreen);
	
	private void drillDown() {
		// Opens the drill-down screen with the field label and the chart component wrapped in
		// ParcelableComponent; the result returns through onActivityResult tagged with this
		// field's id.
		Intent intent = new Intent(helper.getActivity(), ChartDrilldownActivity.class);
		FieldActivityCallbackMetadata metadata = new FieldActivityCallbackMetadata(id);
		intent.putExtra("TITLE", label);
		intent.putExtra("CHART_COMPONENT", 
		    new ParcelableComponent(chartComponent, session.getTypeService()));
		helper.startActivityForField(intent, metadata);
	}
	
	protected View.OnTouchListener summaryViewTouchListener = new View.OnTouchListener() {
		// Press position, kept from ACTION_DOWN until the ACTION_UP of the same gesture.
		private double x_cor, y_cor;
		
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				x_cor = motionEvent.getX();
				y_cor = motionEvent.getY();
				// Returning false does not consume the press, so the view's normal touch handling
				// still receives it.
				return false;
			} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

				// Straight-line travel from press to release: pressing at (100,100) and lifting at
				// (112,109) gives 15 px, which is under a 20 px threshold, so it counts as a tap.
				double net_cor = distance(x_cor - motionEvent.getX(),
										  y_cor - motionEvent.getY());
				if (net_cor < tapDeltaPixels) {
					drillDown();
					return true;
				}
			}
			// Moves, cancels and releases past the threshold are not consumed.
			return false;
		}
		
		private double distance(double delta_x, double delta_y) {
			return Math.sqrt(delta_x * delta_x + delta_y * delta_y);
		}
	};		

	protected View getNoDataView(LayoutInflater inflater, ViewGroup container) {
		TextView output = (TextView) inflater.inflate(
				R.layout.form_element_info, container, false);
		
		CharSequence message = inflater.getContext().getString(R.string.chart_no_data);
		output.setText(message);
		
		return output;
	}
	
	public void inject(ApplicationComponent applicationComponent) {
		applicationComponent.inject(this);
	}
	
	@Override
	public boolean showInstructionsAbove() {
		return true;
	}

	/**
	 * Convenience class for storing chart data
	 */
	public class ChartData {
		protected List<SeriesData> data = Lists.newArrayList();
		/**
		 * Length of the longest series added so far; getCleanCategories builds one category label
		 * per slot up to this count.
		 */
		private int valuesPerSeries = 0;

		public void addSeries(SeriesData series) {
			data.add(series);
			// Adding a 2-value series after a 3-value one leaves the count at 3.
			if (series.getValues().size() > valuesPerSeries) {
				valuesPerSeries = series.getValues().size();
			}
		}

        public int count() {
            return data.size();
        }
        
        public int getValuesPerSeries() {
        	return valuesPerSeries;
        }

		public SeriesData get(int i) {
			return data.get(i);
		}
		
		/**
		 * @return True if the data has no series, or if all of its series have no valid values. False otherwise.
		 */
		public boolean isEmpty() {
			if (data.isEmpty()) return true;
			for (SeriesData datum : data) {
				if (datum.isValid()) return false;
			}
			return true;
		}
		
		public void replaceEmptyLabels() {
			for (int i = 0; i < count(); i++) {
				get(i).updateEmptyLabel(i);
			}
		}
		
		public void replaceZeroValues() {
			for (int i = 0; i < count(); i++) {
				get(i).replaceZeroesWithNulls();
			}
		}
		  

		/**
		 * Builds one point map per value, with the value under y; a link id is added only while
		 * links remain, so with 3 values and 1 link only the first point carries linkId.
		 */
		private List<Map<String, Object>> getSeriesData(SeriesData s) {
			List<Map<String, Object>> result = new LinkedList<Map<String, Object>>();
			
			List<Double> values = s.getValues();
			List<Object> links = s.getLinks();
			
			for (int i = 0; i < values.size(); i++) {
				Map<String, Object> point = Maps.newHashMap();
				point.put(KEY_SERIES_Y, values.get(i));
				if (i < links.size()) {
					point.put(KEY_SERIES_LINK_ID, getLinkId(links.get(i)));
				}
				result.add(point);
			}

			return result;
		}

		public List<Map<String, Object>> toJson() {
			List<Map<String, Object>> all = Lists.newArrayList();
			for (SeriesData s : data) {
				Map<String, Object> series = Maps.newHashMap();
				// Series names are passed through Utils.highchartsEncodePreJson, while a color
				// goes in unchanged and only when it is non-blank.
				series.put(KEY_SERIES_NAME, Utils.highchartsEncodePreJson(s.getName()));
				series.put(KEY_SERIES_DATA, getSeriesData(s));
				if (s.hasColor()) {
					series.put(KEY_SERIES_COLOR, s.getColor());
				}
				all.add(series);
			}
			return all;
		}

		public List<Map<String, Object>> toPieJson() {
			List<Map<String, Object>> all = Lists.newArrayList();
			for (SeriesData series : data) {
				Map<String, Object> seriesMap = Maps.newHashMap();
				seriesMap.put(KEY_SERIES_NAME, Utils.highchartsEncodePreJson(series.getName()));
				// A pie slice uses only the first value of each series; a series with no values
				// becomes a 0.0 slice.
				double value = 0.0;
				if (!series.getValues().isEmpty()) {
					value = series.getValues().get(0);
				}
				// y holds the absolute value and rawValue keeps the sign, so -5.0 gives y 5.0 and
				// rawValue -5.0.
				seriesMap.put(KEY_SERIES_Y, Math.abs(value));
				seriesMap.put(KEY_SERIES_PIE_RAW_VALUE, value);
				// linkId is always put, as null when the series has no links, unlike the per-point
				// maps in getSeriesData.
				String linkId = series.getLinks().isEmpty() ? null : getLinkId(series.getLinks().get(0));
				seriesMap.put(KEY_SERIES_LINK_ID, linkId);
				if (series.hasColor()) {
					seriesMap.put(KEY_SERIES_COLOR, series.getColor());
				}
				all.add(seriesMap);
			}
			return all;
		}
	}	
	
	public class SeriesData {
		private String name;
		private List<Double> values;
		private String color;
		private List<Object> links;

		/**
		 * A null or empty color means the series has no color of its own.
		 */
		public SeriesData(String name, List<Double> values, List<Object> links, String color) {
			this.name = name;
			// Guava copies into new mutable lists, so replaceZeroesWithNulls can change entries
			// without touching the caller's lists, and a null input becomes an empty list.
			this.values = values == null ? Lists.<Double>newArrayList() : Lists.newArrayList(values);
			this.color = color;
			this.links = links == null ? Lists.newArrayList() : Lists.newArrayList(links);
		}
		
		/**
		 * Single-value form: a null value or link gives an empty list rather than a list holding
		 * null.
		 */
		public SeriesData(String name, Double value, Object link, String color) {
			this(name, 
				value != null ? Lists.newArrayList(value) : null, 
				link != null ? Lists.newArrayList(link) : null, 
				color);
		}

		public List<Object> getLinks() {
			return links;
		}
		
		public String getName() {
			return name;
		}
		
		public List<Double> getValues() {
			return values;
		}
		
		public String getColor() {
			return color;
		}
		
		public boolean hasColor() {
			return color != null && !color.equals(EMPTY_STR);
		}
	
		public void updateEmptyLabel(int index) {
			name = getSeriesLabel(name, index);
		}
		
		/**
		 * A series is valid if it has an entry for #{getValues} with a valid value (i.e. not null).
		 * @return True if there are any valid values, false if no value is valid.
		 */
		public boolean isValid() {
			for (Double d : values) {
				if (d != null) return true;
			}
			return false;
		}
		
		public void replaceZeroesWithNulls() {
			for (int i = 0; i < values.size(); i++) {
				// Double.equals compares bit patterns, so 0.0 matches but -0.0 does not, and null
				// entries are left as they are.
				if (Double.valueOf(0.0).equals(values.get(i))) {
					values.set(i, null);
				}
			}
		}
	}

    protected int getScreenHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Height in raw pixels, not dp.
        return display.getHeight();
    }
	
	protected boolean isLandscape(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
        // Landscape only when the display is strictly wider than tall; a square display counts as
        // portrait.
        return display.getWidth() > display.getHeight();
	}

    protected String getCleanCategories(List<String> categoriesList) {
        List<String> cleanCategories = Lists.newArrayList();
        // One label per value slot. With 3 slots and categories ["A"], index 0 gives the encoded
        // A, and indexes 1 and 2 use the default format with 2 and 3.
        for (int i = 0; i < chartData.valuesPerSeries; i++) {
            String cat = categoriesList != null && categoriesList.size() > i ? categoriesList.get(i) : null;
            cleanCategories.add(getCategoryLabel(cat, i));
        }

        // If serialization fails, the error is logged and null is returned.
        try {
            return Json.m().writeValueAsString(cleanCategories);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not get categories.");
        }

        return null;
    }

    /**
     * Subclasses may override this to reverse the series order in non-pie JSON.
     */
    protected boolean isReversed() {
        return false;
    }
    
    protected void initializeWithContext(Context context) {
    	this.context = context;
        this.defaultCategory = context.getString(R.string.default_category_label);
        this.defaultSeries = context.getString(R.string.default_series_label);
        // Example: densityDpi 480 gives 3.0.
        this.densityMultiplier = context.getResources().getDisplayMetrics().densityDpi / DPI_MDPI;
    }

    protected String getChartDataJson() {
        return getJson(false);
    }

    protected String getPieDataJson() {
        return getJson(true);
    }

    private String getJson(boolean isPie) {
        // Changes chartData in place, so replaced names and nulled zeros stay in place for later
        // calls.
        chartData.replaceEmptyLabels();
        // Zero values are only turned into nulls for non-pie charts.
        if (!isPie) {
            applyNullTransformation(chartData);
        }
        String result = null;

        List<Map<String, Object>> dataJson = isPie ? chartData.toPieJson() : chartData.toJson();

        if (!isPie && isReversed()) {
            // Reverses the order of the series, not the points within each series.
            Collections.reverse(dataJson);
        }

        // result stays null if serialization throws.
        try {
            result = Json.m().writeValueAsString(dataJson);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not serialize chart data.", e);
        }

        return result;
    }
	
    /**
     * Treats zero values as nulls.
     */
    protected void applyNullTransformation(ChartData data) {
    	data.replaceZeroValues();
    }
    
	protected String getSeriesLabel(String base, int index) {
		if (Utils.isStringBlank(base)) {
			// The index is 0-based, so the first unnamed series is formatted with 1.
			return String.format(defaultSeries, index + 1);
		} else {
			return base;
		}
	}

	protected String getCategoryLabel(String base, int index) {
		if (Utils.isStringBlank(base)) {
			return String.format(defaultCategory, index + 1);
		} else {
			// Non-blank category names are encoded here, while series names are encoded later in
			// toJson and toPieJson.
			return Utils.highchartsEncodePreJson(base);
		}
	}
  
    public static String getLinkId(Object link) {
        // Prefers the component id foreign attribute and falls back to the document download link
        // id; the cast fails if link is not a Component.
        Component chartLink = (Component) link;
        String componentId = (String) chartLink.getForeignAttributes().get(ComponentCreator.COMPONENT_ID);
        return componentId == null ? (String) chartLink.getForeignAttributes().get(ComponentCreator.DOCUMENT_DOWNLOAD_LINK_ID) : componentId;
    }
	
	@Override
	public void onScrollPositionChanged() {
		// Null until a subclass creates the chart view; scroll changes before then are ignored.
		if (chartView != null) {
			chartView.loadChartIfVisible();
		}
	}
	
	/**
	 * Passes the link that was tapped in the chart on to the FieldHelper.
	 * @param data Contains the # of the link that was just tapped
	 */
	@Override
	public void onActivityResult(Intent data, FieldActivityCallbackMetadata metadata) {
		// Without a view configuration there is no table in which to look up the tapped link.
		if (chartViewConfig == null) {
			return;
		}
		
		String linkNumber = data.getStringExtra("DYNAMIC_LINK_IN_CHART");
		// The extra holds the link's number as a string; chartViewConfig maps it to the link
		// object, which is cast to DynamicLink.
		DynamicLink link = (DynamicLink) chartViewConfig.getLink(linkNumber);
		helper.onDynamicLinkClicked(link, engine, context);
	}
	
	@Override
	public void onActivityClosed(FieldActivityCallbackMetadata metadata) {
		return;
	}
}
