/*
 * Holds the top-level sections of the rendered interface and, after updateAllComponents, a flat
 * list and an id index of every component reachable from them. Every query and broadcast (fields,
 * menu items, location, scroll, connectivity, validation, value collection) walks that flat list.
 * The list must therefore be rebuilt after topLevelSections changes, or those calls see stale
 * components or none. Form values are gathered either as a LabelValueTable for pre-SAIL forms or
 * as a dictionary TypedValue keyed by each field's save key.
 */
package com.talsatra.android.model.forms;

import android.location.Location;
import android.location.LocationListener;

import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.model.forms.interfaces.CanFindChildComponents;
import com.talsatra.android.model.forms.interfaces.HasChildComponents;
import com.talsatra.android.model.forms.interfaces.ProvidesActionMenuItems;
import com.talsatra.android.model.forms.interfaces.ProvidesValue;
import com.talsatra.android.model.forms.listeners.ScrollPositionChangeListener;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.value.Facade;
import com.torneno.type.value.TvFacade;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A rendered interface: its top-level sections and, once updateAllComponents has run, every
 * component in it by id. Events of the screen (location, scrolling, connectivity) are passed on
 * to the components that listen for them.
 */
public class FieldContainer implements CanFindChildComponents {

  protected final List<ComponentSection> topLevelSections = Lists.newArrayList();
  protected final UriTemplateProvider uriTemplateProvider;
  protected final TypeService typeService;
  /**
   * The linked map keeps insertion order; when two components share an id, the later one wins here
   * while the list still holds both.
   */
  private final Map<String, ComponentCreator> componentsById = Maps.newLinkedHashMap();
  /**
   * Filled depth-first in pre-order, so each component comes before its children.
   */
  private final List<ComponentCreator> components = Lists.newArrayList();

  public FieldContainer(UriTemplateProvider uriTemplateProvider, TypeService typeService) {
    this.uriTemplateProvider = uriTemplateProvider;
    this.typeService = typeService;
  }

  /** Indexes every component of the sections, nested sections and grids included. */
  protected void updateAllComponents() {
    // Both collections are cleared first so that repeated calls do not duplicate entries.
    components.clear();
    componentsById.clear();
    for (ComponentSection section : topLevelSections) {
      collect(section);
    }
  }

  private void collect(ComponentCreator component) {
    if (component == null) {
      return;
    }
    components.add(component);
    // Components without an id are still listed, but findComponent cannot find them.
    if (component.getId() != null) {
      componentsById.put(component.getId(), component);
    }
    if (component instanceof ComponentSection) {
      ComponentSection section = (ComponentSection) component;
      // A section's children come only from its columns, walked column by column; the
      // HasChildComponents branch is skipped for sections even if they implement it.
      for (int i = 0; i < section.getColumnCount(); i++) {
        for (ComponentCreator child : section.getColumn(i)) {
          collect(child);
        }
      }
    } else if (component instanceof HasChildComponents) {
      for (ComponentCreator child : ((HasChildComponents) component).getChildComponents()) {
        collect(child);
      }
    }
  }

  public UriTemplateProvider getUriTemplateProvider() {
    return uriTemplateProvider;
  }

  public TypeService getTypeService() {
    return typeService;
  }

  public List<ComponentSection> getTopLevelSections() {
    return topLevelSections;
  }

  /** Every component of the interface, sections first, then their content in order. */
  public List<ComponentCreator> getComponents() {
    // Returns the internal list itself, so a caller that modifies it changes what every later
    // broadcast reaches.
    return components;
  }

  public List<Field> getFields() {
    List<Field> fields = Lists.newArrayList();
    for (ComponentCreator component : components) {
      if (component instanceof Field) {
        fields.add((Field) component);
      }
    }
    return fields;
  }

  @Override
  public ComponentCreator findComponent(String id) {
    // A null id returns null instead of being looked up in the map.
    return id != null ? componentsById.get(id) : null;
  }

  public List<ProvidesActionMenuItems> getMenuItemCreators() {
    // Returns a copy, so later rebuilds do not change the list the caller holds.
    return ImmutableList.copyOf(com.google.common.collect.Iterables.filter(components, ProvidesActionMenuItems.class));
  }

  public boolean hasLocationListeners() {
    for (ComponentCreator component : components) {
      if (component instanceof LocationListener) {
        return true;
      }
    }
    return false;
  }

  public void notifyOfLocationUpdate(Location location) {
    for (ComponentCreator component : components) {
      if (component instanceof LocationListener) {
        ((LocationListener) component).onLocationChanged(location);
      }
    }
  }

  public void notifyOfScrollPositionChange() {
    for (ComponentCreator component : components) {
      if (component instanceof ScrollPositionChangeListener) {
        ((ScrollPositionChangeListener) component).onScrollPositionChanged();
      }
    }
  }

  /** The views are about to be destroyed: fields drop the view they were bound to. */
  public void notifyOfImminentOrientationChange() {
    for (Field field : getFields()) {
      // With its view dropped, a field's updateValidationIndicatorAndMessage returns early instead
      // of touching views that are being destroyed.
      field.setFieldContainerView(null);
    }
  }

  public void onGainedConnectivity() {
    for (ComponentCreator component : components) {
      if (component instanceof NetworkChangeReceiver.OnNetworkChangeListener) {
        ((NetworkChangeReceiver.OnNetworkChangeListener) component).onGainedConnectivity();
      }
    }
  }

  public void onLostConnectivity() {
    for (ComponentCreator component : components) {
      if (component instanceof NetworkChangeReceiver.OnNetworkChangeListener) {
        ((NetworkChangeReceiver.OnNetworkChangeListener) component).onLostConnectivity();
      }
    }
  }

  /** Validates every field (all of them, so each shows its own state). */
  public FieldValidation validate(boolean validateRequired) {
    boolean valid = true;
    for (Field field : getFields()) {
      // There is no short-circuit: every field's validate runs, so each field can update its own
      // state.
      if (!field.validate(validateRequired)) {
        valid = false;
      }
    }
    // The invalid result carries no messages; the details stay on the individual fields.
    return valid ? FieldValidation.valid() : FieldValidation.invalidatedByServer(ImmutableList.<String>of());
  }

  /** The values of a pre-SAIL form, followed by the pressed button when there is one. */
  public LabelValueTable getLabelValueTable(LabelValue buttonLabelValue) {
    LabelValueTable table = new LabelValueTable();
    for (Field field : getFields()) {
      LabelValue value = field.getValue();
      // Fields that give no value, or a value without a label, are left out of the table.
      if (value != null && value.getLabel() != null) {
        table.addRow(value);
      }
    }
    if (buttonLabelValue != null) {
      table.addRow(buttonLabelValue);
    }
    return table;
  }

  /** The values of the fields as a dictionary keyed by where each is saved. */
  public TypedValue getValuesAsDictionaryTypedValue(TypeService typeService, LabelValue buttonLabelValue) {
    // Values are set through a facade over this dictionary, which is returned once all of them are
    // written.
    TypedValue values = new TypedValue(TalsatraTypeLong.DICTIONARY, new HashMap<>());
    Facade<TypedValue> facade = TvFacade.create(values, typeService);
    for (Field field : getFields()) {
      // Keys on getSaveInto, the pre-SAIL key; fields that have no such key, or that provide no
      // typed value, are skipped.
      if (field instanceof ProvidesValue && field.getSaveInto() != null) {
        facade.set(field.getSaveInto(), ((ProvidesValue<?>) field).getTypedValue(typeService));
      }
    }
    if (buttonLabelValue != null && buttonLabelValue.getLabel() != null) {
      List<String> buttonValues = buttonLabelValue.getValues();
      // The button is stored as a string under its label, using only its first value or null when
      // it has none; it can overwrite a field saved under the same key.
      facade.set(buttonLabelValue.getLabel(),
          new TypedValue(TalsatraTypeLong.STRING, buttonValues.isEmpty() ? null : buttonValues.get(0)));
    }
    return values;
  }
}
