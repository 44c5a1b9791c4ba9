package com.talsatra.android.ui.forms;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;

/** A link in a grid: tapping it follows the link in the hosting activity. */
public abstract class AbstractGridLinkView extends AbstractLinkView {

  /** A view that shows one value in the details of a grid row. */
  public interface GridDetailView {
  }

  protected final AbstractCdt link;

  public AbstractGridLinkView(Context context, final AbstractCdt link, FieldHelper<?> helper) {
    super(context, helper, null);
    this.link = link;
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        final Activity activity = getActivity();
        if (link != null && activity instanceof AbstractLinkHandlingActivity) {
          ((AbstractLinkHandlingActivity) activity).onLinkTapped(link, getText());
        }
      }
    });
  }

  public String getText() {
    return getTitleView() == null ? null : String.valueOf(getTitleView().getText());
  }

  @Override
  protected String getComponentId() {
    return null;
  }
}
