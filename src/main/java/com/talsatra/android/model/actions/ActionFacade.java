package com.talsatra.android.model.actions;

import java.util.List;

/**
 * An entry of the actions list: an application (a heading with actions) or an action.
 */
public interface ActionFacade {
  enum ActionType {
    APPLICATION, ACTION
  }

  ActionType getType();

  String getDisplayLabel();

  String getDescription();

  List<ActionFacade> getActions();
}
