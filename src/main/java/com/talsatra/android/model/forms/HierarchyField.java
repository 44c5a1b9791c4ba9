/*
 * Builds a read-only vertical list from a tree of hierarchy nodes. createField copies the nodes
 * from the component. buildInput creates the container, and addNodes walks the tree depth first,
 * adding each node's view before its children so the flat list keeps tree order. The left padding
 * grows by one margin per level. A node's link decides its click action: dynamic links go to the
 * field helper with the reevaluation engine, and other link objects go to the activity when it can
 * handle links.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.DynamicLink;
import com.torneno.type.cdt.HierarchyFieldNode;

import java.util.List;

import javax.inject.Inject;

/**
 * A hierarchy (e.g. an org chart) shown as an indented list of its nodes; nodes with a link open it.
 */
public class HierarchyField extends Field {
  @Inject FileManager fileManager;

  private List<HierarchyFieldNode> nodes;

  public static HierarchyField createField(com.torneno.type.cdt.HierarchyField component) {
    HierarchyField field = new HierarchyField();
    field.initializeFromComponentConfiguration(component);
    // Always read-only, whatever the component says, since the list offers no input.
    field.readOnly = true;
    field.nodes = component.getNodes();
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    addNodes(inflater, layout, nodes, 0, helper, engine);
    return layout;
  }

  private void addNodes(LayoutInflater inflater, LinearLayout layout, List<HierarchyFieldNode> nodes, int depth,
                        final FieldHelper<?> helper, final ReevaluationEngine engine) {
    // A node without children passes null here, which ends that branch of the recursion.
    if (nodes == null) {
      return;
    }
    int indent = inflater.getContext().getResources().getDimensionPixelSize(R.dimen.form_element_margin);
    for (HierarchyFieldNode node : nodes) {
      TextView view = (TextView) inflater.inflate(R.layout.form_element_info, layout, false);
      view.setText(node.getDescription() != null ? node.getName() + "\n" + node.getDescription() : node.getName());
      // The padding is depth times the form margin, so the root level has none and a grandchild
      // has two margins.
      view.setPadding(depth * indent, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
      // Final so that the click listeners below can capture it. A node with no link, or a link of
      // any other type, gets no listener.
      final Object link = node.getLink();
      if (link instanceof DynamicLink) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            helper.onDynamicLinkClicked((DynamicLink) link, engine, v.getContext());
          }
        });
      } else if (link instanceof AbstractCdt) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Taps are ignored when the hosting activity cannot handle links.
            if (helper.getActivity() instanceof AbstractLinkHandlingActivity) {
              ((AbstractLinkHandlingActivity) helper.getActivity()).onLinkTapped((AbstractCdt) link);
            }
          }
        });
      }
      layout.addView(view);
      addNodes(inflater, layout, node.getChildren(), depth + 1, helper, engine);
    }
  }
}
