/*
 * Holds a section's header settings and its child creators, kept as a list of columns. Components
 * added with addComponentToColumn land in their column in a multi-column section, or always in
 * column zero otherwise, and each is told its Column. childrenHaveValidations walks the children,
 * nested sections included, to find any validation message. buildView draws only the header,
 * through SectionHeaderView, and returns null for a section without an id.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.SectionHeaderView;
import com.torneno.type.cdt.SectionLayout;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

/**
 * A section of an interface: an optional header (label, validations, collapsing) and its
 * components in one or two columns. A section without an id only groups components and draws no
 * header.
 */
public class ComponentSection implements ComponentCreator {

  @Inject FileManager fileManager;

  private final String id;
  private final String label;
  private final boolean multiColumn;
  private final boolean collapsible;
  private final boolean initiallyCollapsed;
  private final String[] validations;
  /**
   * The outer index is the column number. Each inner list keeps the order in which components were
   * added.
   */
  private final List<List<ComponentCreator>> columns = Lists.newArrayList();
  private String style;

  public ComponentSection(String id, String label, boolean multiColumn) {
    // Sections made this way are not collapsible and have no validations.
    this(id, label, multiColumn, false, false, null);
  }

  public ComponentSection(SectionLayout section, boolean multiColumn, String[] validations) {
    // Boolean.TRUE.equals treats a null collapsible or initially-collapsed flag as false.
    this(section.getComponentId(), section.getLabel(), multiColumn,
        Boolean.TRUE.equals(section.getIsCollapsible()), Boolean.TRUE.equals(section.getIsInitiallyCollapsed()), validations);
  }

  protected ComponentSection(String id, String label, boolean multiColumn, boolean collapsible, boolean initiallyCollapsed,
                             String[] validations) {
    this.id = id;
    this.label = label;
    this.multiColumn = multiColumn;
    this.collapsible = collapsible;
    this.initiallyCollapsed = initiallyCollapsed;
    this.validations = validations;
    // Each section starts with one empty column, so getColumnCount is at least 1 and getColumn(0)
    // works before anything is added.
    columns.add(Lists.<ComponentCreator>newArrayList());
  }

  @Override
  public String getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public boolean isMultiColumn() {
    return multiColumn;
  }

  public String getStyle() {
    return style;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  public boolean getIsCollapsible() {
    return collapsible;
  }

  public boolean getIsInitiallyCollapsed() {
    return initiallyCollapsed;
  }

  public boolean getHasSectionValidations() {
    return validations != null && validations.length > 0;
  }

  public String[] getValidations() {
    // Never returns null. With no validations it returns an empty array.
    return validations != null ? validations : new String[0];
  }

  /** A single-column section puts every component in its one column; null components are skipped. */
  public void addComponentToColumn(int column, ComponentCreator component) {
    if (component == null) {
      return;
    }
    // For example, in a fresh multi-column section, addComponentToColumn(2, c) grows the columns
    // from 1 to 3, leaves column 1 empty and puts c in column 2. In a single-column section, the
    // column number is ignored.
    int index = multiColumn ? column : 0;
    while (columns.size() <= index) {
      columns.add(Lists.<ComponentCreator>newArrayList());
    }
    // Multi-column children each get a new in-column Column. Single-column children share
    // FULL_WIDTH.
    component.setColumn(multiColumn ? new Column(true) : Column.FULL_WIDTH);
    columns.get(index).add(component);
  }

  public int getColumnCount() {
    return columns.size();
  }

  public List<ComponentCreator> getColumn(int column) {
    // An index at or above getColumnCount throws IndexOutOfBoundsException.
    return columns.get(column);
  }

  /** The column holding the component with this id, -1 when it is not in this section. */
  public int getComponentColumnIndex(String componentId) {
    for (int i = 0; i < columns.size(); i++) {
      for (ComponentCreator component : columns.get(i)) {
        // A null id never matches. When ids repeat, the lowest column wins.
        if (componentId != null && componentId.equals(component.getId())) {
          return i;
        }
      }
    }
    return -1;
  }

  /** Whether a component in this section, or in a nested one, shows a validation error. */
  public boolean childrenHaveValidations() {
    for (List<ComponentCreator> column : columns) {
      for (ComponentCreator component : column) {
        // Only fields and nested sections are checked. Other creators, such as buttons, never
        // count.
        if (component instanceof Field) {
          Field field = (Field) component;
          if (!field.isValid() || !Utils.isStringBlank(field.getValidationMessages())) {
            return true;
          }
        } else if (component instanceof ComponentSection) {
          ComponentSection section = (ComponentSection) component;
          // A nested section counts when it has validations of its own, or when any of its
          // children do, checked recursively.
          if (section.getHasSectionValidations() || section.childrenHaveValidations()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /** The header of a named section; unnamed sections have none. */
  @Override
  public View buildView(LayoutInflater inflater, ViewGroup container, FieldHelper<?> helper, ReevaluationEngine engine) {
    if (id == null) {
      return null;
    }
    return new SectionHeaderView(inflater.getContext(), helper, this, container, inflater);
  }

  @Override
  public void bindView(View view, ReevaluationEngine engine) {
  }

  @Override
  public void setColumn(Column column) {
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    // Fills this section's injected fields, such as fileManager, from the application component.
    applicationComponent.inject(this);
  }
}
