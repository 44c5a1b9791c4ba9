/*
 * Pages through a list of images with one ImageViewerFragment per page; the list is unwrapped from
 * a Parcels-wrapped intent extra and the starting index comes from another extra. Each page change
 * updates the action-bar title from the image's description, or its title when there is no
 * description. Static helpers build the launch intent, start it and apply the fade transition,
 * which finish() also applies, so opening and closing look alike. isSupportedMimeType lets callers
 * check whether a file type can be shown here.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsatra.android.R;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.ui.fragments.ImageViewerFragment;
import com.talsatra.android.ui.fragments.state.ImageData;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Swipes through images ("IMAGES", a wrapped list of ImageData) starting at "START_IMAGE"; each
 * page is an ImageViewerFragment.
 */
public class ImageViewerActivity extends BaseTalsatraActivity {

    private static final String[] SUPPORTED_MIME_TYPES = {"image/jpeg", "image/jpg", "image/png", "image/gif", "image/bmp", "image/webp"};

    @Inject FileManager fileManager;
    @Inject IntentProvider intentProvider;

    private List<ImageData> images;

    /**
     * Matches case-insensitively against the fixed list, so "IMAGE/PNG" returns true; null returns
     * false instead of throwing.
     */
    public static boolean isSupportedMimeType(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        for (String supported : SUPPORTED_MIME_TYPES) {
            if (supported.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }

    public static Intent getViewerIntent(Context context) {
        return new Intent(context, ImageViewerActivity.class);
    }

    public static void startViewerActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
        overrideAnimations(activity);
    }

    public static void startViewerActivity(IntentProvider intentProvider, Activity activity, Intent intent) {
        intentProvider.startActivity(activity, intent);
        overrideAnimations(activity);
    }

    public static void overrideAnimations(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageData> given = Parcels.unwrap(getIntent().getParcelableExtra(ApplicationConstants.ImageViewer.EXTRA_IMAGE_LIST));
        // A missing extra gives an empty list, so the pager has zero pages and updateTitle does
        // nothing.
        images = given == null ? new ArrayList<ImageData>() : given;

        ViewPager pager = new ViewPager(this);
        // FragmentStatePagerAdapter needs the pager to have an id to add and restore its page
        // fragments.
        pager.setId(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ImageViewerFragment.newInstance(images.get(position));
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
        setContentView(pager);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        int start = getIntent().getIntExtra(ApplicationConstants.ImageViewer.EXTRA_START_IMAGE, 0);
        // The start index is applied only on first launch and only when it is in range; after
        // recreation the pager restores its own page. With five images, start 3 selects the
        // fourth, while start 7 stays on page 0.
        if (savedInstanceState == null && start > 0 && start < images.size()) {
            pager.setCurrentItem(start);
        }
        updateTitle(pager.getCurrentItem());
    }

    private void updateTitle(int position) {
        // Guards against a position past the end, as on an empty list where position 0 is not
        // valid.
        if (position < images.size()) {
            ImageData image = images.get(position);
            String title = image.getDescription() != null ? image.getDescription() : image.getTitle();
            updateActionBar(title == null ? "" : title, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overrideAnimations(this);
    }
}
