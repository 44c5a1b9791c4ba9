/*
 * Holds an application's display label, description and actions as Jackson reads them from the
 * server's JSON, skipping properties it does not know. It exposes them through ActionFacade with
 * the APPLICATION type, so an application can sit in the same lists as the actions it contains.
 */
package com.talsatra.android.model.actions;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * An application and the actions it offers, as listed by the server's available actions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Application implements ActionFacade {
  private final String displayLabel;
  private final String description;
  private final List<ActionFacade> actions;

  @JsonCreator
  public Application(@JsonProperty("displayLabel") String displayLabel, @JsonProperty("description") String description,
                     @JsonProperty("actions") List<Action> actions) {
    this.displayLabel = displayLabel;
    this.description = description;
    // A missing actions list becomes an empty list, so getActions never returns null. The result
    // is an immutable list that does not follow later changes to the list Jackson passed in.
    // Guava's copyOf throws on a null element.
    this.actions = actions != null ? ImmutableList.<ActionFacade>copyOf(actions) : ImmutableList.<ActionFacade>of();
  }

  @Override
  public ActionType getType() {
    return ActionType.APPLICATION;
  }

  @Override
  public String getDisplayLabel() {
    return displayLabel;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public List<ActionFacade> getActions() {
    return actions;
  }
}
