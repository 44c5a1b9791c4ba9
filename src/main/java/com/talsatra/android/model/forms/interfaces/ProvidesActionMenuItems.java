package com.talsatra.android.model.forms.interfaces;

import android.view.MenuItem;

import com.talsatra.android.view.menu.ActionbarMenuItem;

import java.util.List;

/**
 * A component that adds items to the action bar and handles their clicks.
 */
public interface ProvidesActionMenuItems extends MenuItem.OnMenuItemClickListener {
  List<ActionbarMenuItem> getMenuItemData();
}
