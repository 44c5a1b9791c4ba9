/*
 * Inflates each layout listed in LAYOUTS inside a Robolectric AppCompatActivity, checks the root's
 * class when the entry names one, then looks up every listed id and checks the class of the view
 * found. Each entry is parsed on its own: the text before the first colon is the layout name with
 * an optional "=RootClass", and the text after it is a space-separated list of ids, each with an
 * optional "=Class". Class names go through viewClass. Mismatches and inflation errors are
 * collected rather than thrown, so one run reports every broken layout at once. An unknown layout
 * name or an unresolvable class name still ends the test straight away.
 */
package com.talsatra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every app layout and finds each view its code looks up, of the class the code casts it to
 * ("layout=RootClass: id=Class id ..."; a class without a package is looked up in PACKAGES, in order).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Order matters because the first package holding a class of that simple name wins. "Toolbar"
     * therefore resolves to androidx.appcompat.widget.Toolbar before android.widget.Toolbar is
     * tried. "ProgressBar" resolves to android.widget.ProgressBar unless an entry spells out a
     * full name, as site_task_list_fragment does for com.talsatra.android.widget.ProgressBar. Each
     * prefix ends in a dot so a simple name can be appended directly.
     */
    private static final String[] PACKAGES = {"androidx.appcompat.widget.", "androidx.constraintlayout.widget.",
        "androidx.recyclerview.widget.", "androidx.swiperefreshlayout.widget.", "androidx.viewpager.widget.",
        "com.google.android.material.textfield.", "android.widget.", "android.view.", "com.talsatra.android.widget.",
        "com.talsatra.android.ui.", "com.talsatra.android.ui.forms."};
    /**
     * LIST, ERROR and STEPPER are id lists shared by several layouts. Each starts and ends with a
     * space so concatenation keeps neighbouring ids apart, and doubled spaces are absorbed by the
     * split on runs of spaces. The "android:" prefix makes the id be looked up among the
     * platform's ids rather than the app's.
     */
    private static final String LIST = " android:list=ScrollStopEventListView ";
    private static final String ERROR = " list_fragment_error=RelativeLayout list_fragment_error_title=TextView"
        + " list_fragment_error_message=TextView ";
    private static final String STEPPER = " stepper_account_one=ImageView stepper_account_two=ImageView label_server_address=TextView"
        + " next_button=Button go_back_button=Button ";

    /**
     * An entry with nothing after the colon, such as "chip=TextView:", only checks that the layout
     * inflates and that its root is a TextView. An id with no "=Class", such as chart_indicator in
     * "chart_view: chart_indicator", is only checked for presence. Every entry needs a colon, or
     * the substring before it throws.
     */
    private static final String[] LAYOUTS = {
        "actionbar_tab_view=LinearLayout: actionbar_tab_icon=ImageView",
        "actionbar_title_normal=TextView:",
        "actionbar_title_small=TextView:",
        "add_account_fragment: " + STEPPER + "server_address=EditText error_server_address=TextView certificate_layout=ConstraintLayout"
            + " add_certificate=TextView existing_certificate=TextView existing_certificate_date=TextView"
            + " remove_existing_certificate=ImageView suggested_servers_group suggested_servers_list=RecyclerView",
        "attachment_item: link_info=TextView link_thumb_flipper=ViewFlipper link_thumb_image=ImageView link_icon=ImageView"
            + " link_status=ImageView link_title=TextView link_progress=ProgressBar",
        "button_layout_view: primary_buttons_container=ViewGroup primary_buttons_divider secondary_buttons_container=ViewGroup",
        "button_layout_view_large: primary_buttons_container=ViewGroup primary_buttons_divider secondary_buttons_container=ViewGroup",
        "chart_view: chart_indicator",
        "chip=TextView:",
        "custom_interface_fragment: content_loading_view field_container=LinearLayout field_scrollview=NonFocusingScrollView"
            + " last_known_location=TextView " + ERROR + "location_banner=LinearLayout location_banner_text=TextView"
            + " marshmallow_focus_helper=EditText sail_swipe_refresh_layout=SwipeRefreshLayout",
        "draw_note: clear_button=Button save_button=Button draw_note=ViewGroup",
        "edit_account_fragment: " + STEPPER + "server_address=TextView forgot_password=TextView http_warning=TextView password=EditText"
            + " remember_me=CheckBox username=EditText username_input_layout=TextInputLayout password_input_layout=TextInputLayout",
        "facet_container=FacetView:",
        "feed_card_header_container=FeedCardHeaderView: tempo_filter_container=TempoFilterHeaderView",
        "feed_list_fragment: " + LIST + "content_loading_view empty_card_header=FeedCardHeaderView empty_message_view=TextView"
            + " tempo_filter_container=TempoFilterHeaderView",
        "flash_icon_layout: flash_icon=ImageView",
        "form_element_checkbox=CheckBox:",
        "form_element_radio_compact=RadioButton:",
        "form_element_radio_stacked=RadioButton:",
        "form_element_custom_picker_inline=ViewGroup: picker_add_button picker_items_container=ViewGroup picker_items_hint=TextView"
            + " reevaluation_progress=ProgressBar",
        "form_element_date_time: datePicker=TextView datePickerWrapper spacer timePicker=TextView timePickerWrapper",
        "form_element_date_time_grid: datePicker=TextView datePickerWrapper timePicker=TextView timePickerWrapper",
        "form_element_file_upload: chooseFile=Button filePreview=ViewGroup generic_info_view_stub=ViewStub imagePreview=ImageView"
            + " previouslyUploadedText=TextView remove_file=ImageView upload_failed_message=TextView upload_progress=ProgressBar",
        "generic_info_view: link_title=TextView link_info=TextView",
        "form_element_info=TextView:",
        "form_element_unsupported:",
        "form_element_location: clear_location_value current_location=TextView get_location location_progress=ProgressBar",
        "form_element_people_picker=ViewGroup: pickedItems=ViewGroup",
        "form_element_people_picker_inline=ViewGroup: picker_add_button picker_items_container=FlowLayout picker_items_hint=TextView",
        "people_picker_inline_plain=ViewGroup: picker_items_container=FlowLayout",
        "form_footer:",
        "form_header: form_instructions=TextView form_title=TextView",
        "form_section_with_validations: section_heading=TextView validation_text=TextView",
        "section_header: expand_arrow section_header_text=TextView",
        "grid_details_document_link: grid_column_label=TextView grid_column_value=TextView grid_link_progress=ProgressBar",
        "grid_details_image_value: grid_column_value=TextView image=ImageView image_placeholder=LinearLayout"
            + " image_error_view=ImageErrorView",
        "grid_details_simple_value: grid_column_value=TextView",
        "grid_layout_cell_view_validation=RelativeLayout: cell_validation_icon=ImageView cell_validation_indicator",
        "grid_layout_footer_view=LinearLayout: grid_layout_footer_view add_row_link_view dynamic_link_label=TextView"
            + " grid_layout_add_row=ImageView grid_layout_next_page=ImageView grid_layout_prev_page=ImageView paging_controls_view"
            + " paging_count_label=TextView",
        "grid_layout_view: grid_layout_horizontal_scroll_view=NonFocusingHorizontalScrollView grid_table_layout=TableLayout",
        "home_activity: toolbar=Toolbar android:tabhost=TabHost android:tabs=TabWidget tabwidget=LinearLayout tab_placeholder_view"
            + " offline_banner_container swipe_refresh_layout=SwipeRefreshLayout error_link_view error_text=TextView home_loading_view"
            + " offline_status_layout=LinearLayout start_page_error_view",
        "in_app_browser_auth_activity:",
        "inline_video_placeholder: video_preview=ImageView",
        "interface_fragment_dropshadow:",
        "license_dialog: license_recycler=RecyclerView",
        "list_account: account_avatar=CircularImageLoaderFlipper account_menu_button=ImageView account_selected_icon=ImageView"
            + " account_server=TextView account_username=TextView pending_actions_count=TextView",
        "list_event_data: data_label=TextView data_values_container=LinearLayout",
        "list_item_actions: list_item_action_description=TextView list_item_action_name=TextView",
        "list_item_material_section_header: item_header=TextView",
        "list_item_record: list_item_record_date=TextView list_item_record_field=TextView"
            + " list_item_record_icon_flipper=ImageLoaderFlipper list_item_record_name=TextView",
        "list_item_with_description: list_item_desc=TextView list_item_icon_flipper=ImageLoaderFlipper list_item_name=TextView",
        "loading_feed_footer: loading_feed_footer_progress_bar=ProgressBar loading_feed_footer_text=TextView",
        "menu_record_action: actionbar_record_action_view=TextView",
        "menu_user_filters: uf_badge=TextView uf_image=ImageView",
        "menu_progress:",
        "milestone_view: hsv=HorizontalScrollView",
        "no_items_available=TextView:",
        "one_column_section=ViewGroup:",
        "popup_layout=TextView:",
        "two_column_section=ViewGroup: two_column_container",
        "paging_grid_message=ViewGroup: grid_message=TextView",
        "react_activity: sail_fragment progress_indicator_container",
        "react_record_news: no_entries_text_view=TextView record_news_container=ViewGroup record_news_loading_more",
        "record_news: no_entries_text_view=TextView record_news_container=LinearLayout record_news_loading_more",
        "view_all: view_all_text",
        "react_sail_frag=ViewGroup: inline_error=RelativeLayout inline_error_message=TextView inline_error_title=TextView",
        "record_list_fragment: " + LIST + "content_loading_view list_fragment_no_items=TextView empty_facets_container=FacetView "
            + ERROR,
        "settings: android:list=ListView",
        "site_task_item: assignee_group=Group assignees_value=TextView due_date=TextView due_date_icon=ImageView"
            + " entry_warning=ImageView received_date=TextView select_group=Group site_task_progress_bar=ProgressBar"
            + " star_toggle=ImageView task_icon=ImageView task_item task_title=TextView warning_guideline=Guideline",
        "site_task_list_activity: fragment_container",
        "site_task_list_fragment: empty_view filter_options filter_title=TextView"
            + " load_more_progress_bar=com.talsatra.android.widget.ProgressBar progress_bar=com.talsatra.android.widget.ProgressBar"
            + " sites_offline_banner swipe_refresh_layout=SwipeRefreshLayout task_list=RecyclerView",
        "sites_home_activity: toolbar=Toolbar pager=ViewPager sliding_tabs=SlidingTabLayout detail_fields_fragment",
        "sites_home_activity_react: toolbar=Toolbar offline_status_layout=ViewGroup progress_indicator_main=FrameLayout"
            + " sliding_tabs=SlidingTabLayout view_offline_tasks_button=Button pager=ViewPager fragment_container"
            + " offline_banner_container",
        "sites_sliding_tab: sites_tab_icon=TextView sites_tab_title=TextView",
        "suggested_server_item: suggested_server_item=TextView",
        "table_grid_header=LinearLayout: grid_header_text=TextView help_tooltip_left=Tooltip help_tooltip_right=Tooltip"
            + " sort_arrow_left=ImageView sort_arrow_right=ImageView",
        "talsatra_list_fragment: " + LIST + "content_loading_view list_fragment_no_items=TextView " + ERROR
            + "action_search_clear=ImageButton actions_search_box actions_search_text=EditText",
        "task_list_options_dialog: options_list=RecyclerView",
        "task_option_item: check=ImageView view_name=TextView",
        "web_auth_activity: progress_bar=ProgressBar web_address=EditText web_auth_view=TalsatraWebView web_http_warning=TextView",
        "web_auth_sign_in_dialog: password=EditText password_input_layout=TextInputLayout sign_in_button=Button"
            + " sign_in_cancel_button=Button username=EditText",
    };

    @Test
    public void everyLayoutInflatesWithTheViewsItsCodeLooksUp() throws Exception {
        // The activity is only created, not started or resumed. That is enough to give a themed
        // context and an inflater for widgets that need the app's theme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Fragments named in layouts are replaced by plain ones: only their containers are checked here.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            // The class name and loader are ignored, so every fragment tag gets an empty androidx
            // Fragment whatever class it names.
            @Override public Fragment instantiate(ClassLoader classLoader, String className) {
                return new Fragment();
            }
        });
        // Taking the inflater from the activity means views and fragment tags go through the
        // activity's inflater factories, which is how the fragment factory above is reached.
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        // Counts every id looked up, found or not. The count only appears in the final assertion's
        // message.
        int checked = 0;
        for (String spec : LAYOUTS) {
            // For "actionbar_tab_view=LinearLayout: actionbar_tab_icon=ImageView" this gives head
            // = ["actionbar_tab_view", "LinearLayout"]. For "chart_view: chart_indicator" it gives
            // just ["chart_view"], so the root check below is skipped.
            String[] head = spec.substring(0, spec.indexOf(':')).split("=");
            // getIdentifier answers 0 when no layout resource has that name. The assertTrue that
            // follows fails the whole test at once instead of adding to failures.
            int layout = activity.getResources().getIdentifier(head[0], "layout", activity.getPackageName());
            assertTrue("no layout " + head[0], layout != 0);
            View root;
            try {
                try {
                    // A throwaway FrameLayout parent with attachToRoot false lets the root's
                    // layout parameters resolve against a parent, while the view returned is still
                    // the layout's own root.
                    root = inflater.inflate(layout, new FrameLayout(activity), false);
                } catch (InflateException e) {
                    // Inflating a merge root without attaching it throws InflateException. The
                    // retry attaches its children to a new LinearLayout, which then serves as the
                    // root, so any root class named for such a layout is compared against
                    // LinearLayout.
                    root = new LinearLayout(activity); // <merge> layouts
                    inflater.inflate(layout, (LinearLayout) root, true);
                }
            } catch (RuntimeException e) {
                failures.add(head[0] + ": " + e);
                continue;
            }
            // viewClass throws ClassNotFoundException for a name found in no package. That aborts
            // the test with that exception rather than recording a failure.
            if (head.length > 1 && !viewClass(head[1]).isInstance(root)) {
                failures.add(head[0] + ": root is a " + root.getClass().getName() + ", not a " + head[1]);
            }
            // Everything after the first colon is trimmed and split on runs of spaces. An empty
            // remainder, as in "chip=TextView:", splits into a single empty string, which the next
            // check skips.
            for (String idSpec : spec.substring(spec.indexOf(':') + 1).trim().split(" +")) {
                if (idSpec.isEmpty()) continue;
                String[] parts = idSpec.split("=");
                String id = parts[0];
                // "android:" is eight characters long, so "android:tabhost" looks up "tabhost" in
                // the "android" package, which is the platform's tabhost id. Any other name is
                // looked up in the app's own package.
                int viewId = id.startsWith("android:")
                        ? activity.getResources().getIdentifier(id.substring(8), "id", "android")
                        : activity.getResources().getIdentifier(id, "id", activity.getPackageName());
                // An id name with no resource resolves to 0 and is reported the same way as a view
                // missing from the tree. findViewById searches the root and all its descendants.
                View view = viewId == 0 ? null : root.findViewById(viewId);
                if (view == null) {
                    failures.add(head[0] + ": no view " + id);
                } else if (parts.length > 1 && !viewClass(parts[1]).isInstance(view)) {
                    failures.add(head[0] + ": " + id + " is a " + view.getClass().getName() + ", not a " + parts[1]);
                }
                checked++;
            }
        }
        // Comparing against an empty list makes JUnit print every collected failure string in a
        // single message, with the checked count as the message prefix.
        assertEquals("checked " + checked + " ids", new ArrayList<String>(), failures);
    }

    /**
     * A name containing a dot is taken as a full class name and loaded directly. Any other name
     * gets each PACKAGES prefix in turn until a class loads. For example, "SwipeRefreshLayout"
     * fails under the appcompat, constraintlayout and recyclerview prefixes and then loads from
     * androidx.swiperefreshlayout.widget.
     */
    private static Class<?> viewClass(String name) throws ClassNotFoundException {
        if (name.contains(".")) return Class.forName(name);
        for (String p : PACKAGES) {
            try {
                return Class.forName(p + name);
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        // Reached only when no prefix yields a class. The message carries the name as written in
        // the entry.
        throw new ClassNotFoundException(name);
    }
}
