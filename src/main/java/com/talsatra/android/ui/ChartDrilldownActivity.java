package com.talsatra.android.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.model.forms.AbstractChartField;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.ComponentCreatorFactory;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.type.ParcelableComponent;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.torneno.type.cdt.Component;

import javax.inject.Inject;

/**
 * A chart of a form ("CHART_COMPONENT", title "TITLE") enlarged to the whole screen. A tapped
 * dynamic link ends the screen with RESULT_OK and its id in "DYNAMIC_LINK_IN_CHART"; other links
 * are followed.
 */
public class ChartDrilldownActivity extends AbstractLinkHandlingActivity {

    @Inject ChartWebViewProvider webViewProvider;
    @Inject SessionManager session;

    @BaseTalsatraActivity.ActivityPersistent
    TaskHolder<ChartDrilldownActivity> taskHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (taskHolder == null) {
            taskHolder = new TaskHolder<>();
        } else {
            taskHolder.attach(this);
        }
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ParcelableComponent parcelableComponent = getIntent().getParcelableExtra(ApplicationConstants.ChartDrilldown.EXTRA_CHART_COMPONENT);
        if (parcelableComponent == null || session.getTypeService() == null) {
            finish();
            return;
        }
        Component component = parcelableComponent.getComponent(session.getTypeService());
        ComponentCreator creator = new ComponentCreatorFactory().getComponentCreator(component, null);
        if (creator instanceof AbstractChartField) {
            AbstractChartField chart = (AbstractChartField) creator;
            chart.inject(((TalsatraApplication) getApplication()).getApplicationComponent());
            // Built once the screen is laid out, so that the chart fills it.
            container.post(() -> container.addView(chart.getChartView(getLayoutInflater(), container, this, webViewProvider, true)));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        String title = getIntent().getStringExtra(ApplicationConstants.ChartDrilldown.EXTRA_TITLE);
        updateActionBar(title == null ? "" : title, 0);
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        return taskHolder;
    }
}
