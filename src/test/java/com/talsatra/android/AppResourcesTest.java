package com.talsatra.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {
    @Test
    public void appResourcesLoad() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("Talsatra", app.getString(R.string.app_name));
        assertEquals("com.iem.talsatra", app.getPackageName());
    }
}
