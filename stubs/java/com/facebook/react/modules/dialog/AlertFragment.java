// Stand-in for React Native's com.facebook.react.modules.dialog.AlertFragment (react-native 0.61), an androidx DialogFragment.
package com.facebook.react.modules.dialog;

import androidx.fragment.app.DialogFragment;

public class AlertFragment extends DialogFragment {
}
