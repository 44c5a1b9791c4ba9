/*
 * Builds a vertical list of link views from the component's links, skipping entries that are not
 * link objects. Each view's label is found by reflection, so any link type with a getLabel method
 * works. Dynamic links get a click listener that hands them to the field helper with the
 * reevaluation engine. They are enabled only when neither the field nor the link is disabled.
 * Other links keep whatever handling the link view gives them.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.GenericLinkView;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.DynamicLink;

import java.util.List;

import javax.inject.Inject;

/**
 * A list of links. Dynamic links change the form through the reevaluation engine; the others are
 * opened by the activity.
 */
public class LinkField extends Field {
  @Inject FileManager fileManager;

  private List<?> links;

  public static LinkField createField(com.torneno.type.cdt.LinkField component) {
    LinkField field = new LinkField();
    field.initializeFromComponentConfiguration(component);
    field.readOnly = true;
    field.links = component.getLinks();
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, final FieldHelper<?> helper, final ReevaluationEngine engine) {
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    // No links gives an empty layout rather than no view.
    if (links == null) {
      return layout;
    }
    for (Object link : links) {
      if (!(link instanceof AbstractCdt)) {
        continue;
      }
      String title = linkLabel(link);
      GenericLinkView view = new GenericLinkView(inflater.getContext(), title, helper, (AbstractCdt) link);
      if (link instanceof DynamicLink) {
        final DynamicLink dynamicLink = (DynamicLink) link;
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            helper.onDynamicLinkClicked(dynamicLink, engine, v.getContext());
          }
        });
        view.setEnabled(!disabled && !dynamicLink.isDisabled());
      }
      layout.addView(view);
    }
    return layout;
  }

  private static String linkLabel(Object link) {
    try {
      // Any failure, including a link class without getLabel, gives an empty label, and a null
      // label also becomes empty.
      Object label = link.getClass().getMethod("getLabel").invoke(link);
      return label != null ? label.toString() : "";
    } catch (Exception e) {
      return "";
    }
  }
}
