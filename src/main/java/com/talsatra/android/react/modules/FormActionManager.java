/*
 * Shows, retitles or hides a fixed set of three form menu items (save, reject, reassign) according
 * to the actions JavaScript provides, and forwards taps on those items to JavaScript as action
 * names.
 */
package com.talsatra.android.react.modules;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.talsatra.android.R;
import com.facebook.react.bridge.ReactContext;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class FormActionManager {

  @Inject
  public FormActionManager() {
  }

  /**
   * Each menu item id maps to one action name, which serves both as the key looked up in
   * formActions and as the name emitted to JavaScript.
   */
  private static Map<Integer, String> menuIdToNames = ImmutableMap.of(
      R.id.save_action_menu_item, "SAVE",
      R.id.reject_action_menu_item, "REJECT",
      R.id.reassign_action_menu_item, "REASSIGN"
  );

  /**
   * This will update the menu items
   *
   * @param menu Activity menu
   * @param formActions List of actions that should be displayed in the menu
   */
  public void updateMenuItems(@NonNull Menu menu, Map<String, String> formActions) {
    for (Map.Entry<Integer, String> staticFormAction : menuIdToNames.entrySet()) {
      final MenuItem menuItem = menu.findItem(staticFormAction.getKey());
      if (menuItem == null) {
        Timber.w("Menu item not found: %d: %s", staticFormAction.getKey(), staticFormAction.getValue());
        continue;
      }
      // An action present in formActions shows its item with the title given there, and an absent
      // one hides its item. So {"SAVE": "Submit"} shows only the save item, titled Submit.
      if (formActions.containsKey(staticFormAction.getValue())) {
        menuItem.setTitle(formActions.get(staticFormAction.getValue()));
        menuItem.setVisible(true);
      } else {
        menuItem.setVisible(false);
      }
    }
  }

  public boolean handleMenuItem(ReactContext context, MenuItem menuItem) {
    // Returning false lets the caller handle taps on any other item, or any tap made while no
    // React context exists.
    if (context == null || !menuIdToNames.containsKey(menuItem.getItemId())) {
      return false;
    }
    ReactFormActionsModule.invokeAction(menuIdToNames.get(menuItem.getItemId()), context);
    return true;
  }
}
