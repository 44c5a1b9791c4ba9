/*
 * Maps a SAIL component, by its class, or a pre-SAIL field, by its type string, to the creator
 * that renders it, and returns null when nothing matches. Both entry points go through transform.
 * That step lets an optional listener change any non-null creator in place before it is returned.
 * The listener is held across calls, so every creator made after setComponentCreatorListener
 * passes through it.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.model.JsonInterfaceField;
import com.torneno.type.cdt.ButtonLayout;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.DateField;
import com.torneno.type.cdt.DatePickerField;
import com.torneno.type.cdt.DateTimePickerField;
import com.torneno.type.cdt.HasCategories;
import com.torneno.type.cdt.MultipleDropdownField;
import com.torneno.type.cdt.PieChart;
import com.torneno.type.cdt.PieChart2;
import com.torneno.type.cdt.TimeField;

/**
 * Makes the component creator that renders a SAIL component or a field of a pre-SAIL form. An
 * optional listener sees every creator made, e.g. to disable it.
 */
public class ComponentCreatorFactory {

  /**
   * Gets each created creator and may change it in place. It cannot swap it, because its return
   * value is void.
   */
  public interface ComponentCreatorListener {
    void transformComponentCreator(ComponentCreator creator);
  }

  private ComponentCreatorListener listener;

  /**
   * Replaces any earlier listener. Passing null turns the step off.
   */
  public void setComponentCreatorListener(ComponentCreatorListener listener) {
    this.listener = listener;
  }

  /** Null for a component the app cannot render. */
  public ComponentCreator getComponentCreator(Component component, DynamicUserInterface ui) {
    return transform(create(component, ui));
  }

  /** Null for a field type the app cannot render. */
  public ComponentCreator getComponentCreator(JsonInterfaceField field) {
    return transform(create(field));
  }

  /**
   * A null creator, meaning an unsupported component, is never shown to the listener.
   */
  private ComponentCreator transform(ComponentCreator creator) {
    if (creator != null && listener != null) {
      listener.transformComponentCreator(creator);
    }
    return creator;
  }

  /**
   * The first instanceof that matches wins. A class that is a subtype of more than one listed type
   * goes to the earliest branch, so reordering branches can change which creator is made.
   */
  private ComponentCreator create(Component component, DynamicUserInterface ui) {
    if (component instanceof com.torneno.type.cdt.TextField) {
      return TextField.createField((com.torneno.type.cdt.TextField) component);
    } else if (component instanceof DateField) {
      return DateTimeField.createDateField((DateField) component);
    } else if (component instanceof DatePickerField) {
      return DateTimeField.createDateField((DatePickerField) component);
    } else if (component instanceof DateTimePickerField) {
      return DateTimeField.createDateTimeField((DateTimePickerField) component);
    } else if (component instanceof TimeField) {
      return DateTimeField.createTimeField((TimeField) component);
    } else if (component instanceof com.torneno.type.cdt.DateTimeField) {
      return DateTimeField.createDateTimeField((com.torneno.type.cdt.DateTimeField) component);
    } else if (component instanceof com.torneno.type.cdt.DropdownField) {
      return DropdownField.createSingleField((com.torneno.type.cdt.DropdownField) component);
    } else if (component instanceof MultipleDropdownField) {
      return DropdownField.createMultipleField((MultipleDropdownField) component);
    } else if (component instanceof com.torneno.type.cdt.CheckboxField) {
      // This branch and the file upload, multiple file upload, grid layout, feed item container,
      // image gallery and picker branches use ui. A null ui makes the checkbox and single file
      // upload branches throw.
      return CheckboxField.createField((com.torneno.type.cdt.CheckboxField) component, ui.getTypeService());
    } else if (component instanceof com.torneno.type.cdt.FileUploadField) {
      return FileUploadField.createField((com.torneno.type.cdt.FileUploadField) component, ui.getUploadHref());
    } else if (component instanceof com.torneno.type.cdt.MultipleFileUploadField) {
      return MultipleFileUploadField.createField((com.torneno.type.cdt.MultipleFileUploadField) component, ui);
    } else if (component instanceof com.torneno.type.cdt.GridLayout) {
      return GridLayout.createFromGridLayout((com.torneno.type.cdt.GridLayout) component, ui);
    } else if (component instanceof com.torneno.type.cdt.FeedItemContainer) {
      return FeedItemContainer.createRecordFeedItemContainer((com.torneno.type.cdt.FeedItemContainer) component, ui);
    } else if (component instanceof com.torneno.type.cdt.ImageGalleryField) {
      return ImageGalleryField.createField((com.torneno.type.cdt.ImageGalleryField) component, ui);
    } else if (component instanceof com.torneno.type.cdt.RecordFeedItemContainer) {
      // Unlike the other branches, this one does not pass ui along.
      return RecordFeedItemContainerCreator.create((com.torneno.type.cdt.RecordFeedItemContainer) component, null);
    } else if (component instanceof com.torneno.type.cdt.BarcodeField) {
      return BarcodeField.createField((com.torneno.type.cdt.BarcodeField) component);
    } else if (component instanceof com.torneno.type.cdt.LinkField) {
      return LinkField.createField((com.torneno.type.cdt.LinkField) component);
    } else if (component instanceof com.torneno.type.cdt.PickerField) {
      return PickerField.createField((com.torneno.type.cdt.PickerField) component, ui);
    } else if (component instanceof com.torneno.type.cdt.VideoField) {
      return VideoField.createField((com.torneno.type.cdt.VideoField) component);
    } else if (component instanceof com.torneno.type.cdt.UserSummaryLayout) {
      return UserSummaryLayout.createField((com.torneno.type.cdt.UserSummaryLayout) component);
    } else if (component instanceof com.torneno.type.cdt.HierarchyField) {
      return HierarchyField.createField((com.torneno.type.cdt.HierarchyField) component);
    } else if (component instanceof com.torneno.type.cdt.RichTextDisplayField) {
      return RichTextDisplayField.createField((com.torneno.type.cdt.RichTextDisplayField) component);
    } else if (component instanceof com.torneno.type.cdt.RecordNewsField) {
      return RecordNewsField.createField((com.torneno.type.cdt.RecordNewsField) component);
    } else if (component instanceof com.torneno.type.cdt.GridField) {
      return DynamicGridField.createField((com.torneno.type.cdt.GridField) component);
    } else if (component instanceof PieChart || component instanceof PieChart2 || component instanceof HasCategories) {
      return ChartField.createField(component);
    } else if (component instanceof ButtonLayout) {
      ButtonLayout buttons = (ButtonLayout) component;
      // The button layout's own component id is kept, so getId works on the result.
      return ButtonLayoutComponent.createLayout(buttons.getComponentId(), buttons.getPrimaryButtons(), buttons.getSecondaryButtons());
    }
    // Components of any other class give null, and transform passes that through.
    return null;
  }

  private ComponentCreator create(JsonInterfaceField field) {
    // Types are compared case-sensitively. A null or unknown type matches no branch and gives
    // null.
    String type = field.getType();
    if ("text".equals(type)) {
      return TextField.createField(field);
    } else if ("date".equals(type)) {
      return DateTimeField.createField(field);
    } else if ("dropdown".equals(type)) {
      return DropdownField.createField(field);
    } else if ("people".equals(type)) {
      return PeopleField.createField(field);
    } else if ("grid".equals(type)) {
      return TempoGridField.createField(field);
    } else if ("location".equals(type)) {
      return LocationField.createField(field);
    } else if ("file".equals(type)) {
      // Pre-SAIL file fields get no upload link here, unlike the SAIL branch, which passes
      // ui.getUploadHref().
      return FileUploadField.createField(field, null);
    }
    return null;
  }
}
