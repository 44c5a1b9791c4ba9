/*
 * Builds a form from a JSON task form. It keeps the form's title and start-form flag and puts a
 * creator for each field, in order, into column 0 of one untitled section. It calls
 * updateAllComponents only after everything has been added.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.model.JsonTaskForm;
import com.talsatra.uri.UriTemplateProvider;

/**
 * A pre-SAIL ("mobile") form: its fields in a single section.
 */
public class TaskForm extends FieldContainer {
  private final String title;
  private final boolean startForm;

  public TaskForm(JsonTaskForm form, ComponentCreatorFactory creatorFactory, UriTemplateProvider uriTemplateProvider) {
    super(uriTemplateProvider, null);
    this.title = form.getTitle();
    this.startForm = form.isStartForm();
    ComponentSection section = new ComponentSection(null, null, false);
    // A form with no data still gets its one empty section.
    if (form.getData() != null) {
      for (JsonInterfaceField field : form.getData()) {
        section.addComponentToColumn(0, creatorFactory.getComponentCreator(field));
      }
    }
    topLevelSections.add(section);
    updateAllComponents();
  }

  public String getTitle() {
    return title;
  }

  public boolean isStartForm() {
    return startForm;
  }
}
