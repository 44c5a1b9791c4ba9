// Stand-in for React Native's com.facebook.react.devsupport.DevSettingsActivity (react-native 0.61); developer support is off, so it shows nothing.
package com.facebook.react.devsupport;

import android.preference.PreferenceActivity;

public class DevSettingsActivity extends PreferenceActivity {
}
