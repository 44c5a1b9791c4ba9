/*
 * Shows a user's profile summary as up to three stacked text views. createField reads the name and
 * the contact lines from the component's user card, if there is one, and the blurb from the
 * component. buildInput adds one view for each of these that is not blank, so missing parts leave
 * no empty rows.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.UserCard;

import javax.inject.Inject;

/**
 * The summary of a user's profile: name, contact details and the user's blurb.
 */
public class UserSummaryLayout extends Field {
  @Inject SessionManager session;
  @Inject FileManager fileManager;

  private String displayName;
  private String details;
  private String blurb;

  public static UserSummaryLayout createField(com.torneno.type.cdt.UserSummaryLayout component) {
    UserSummaryLayout field = new UserSummaryLayout();
    field.initializeFromComponentConfiguration(component);
    field.readOnly = true;
    field.blurb = component.getBlurb();
    // Without an edit card or a user card, the name and details stay null and only the blurb can
    // appear.
    UserCard card = component.getEditUserCard() != null ? component.getEditUserCard().getUserCard() : null;
    if (card != null) {
      // Prefers the user display name and falls back to the card's display name.
      field.displayName = card.getUserDisplayName() != null ? card.getUserDisplayName() : card.getDisplayName();
      StringBuilder builder = new StringBuilder();
      // Joins the non-blank phone and address lines with newlines in this fixed order. Example: an
      // office phone, a blank mobile number and a first address line give two lines, the phone and
      // then the address.
      for (String line : new String[] {card.getPhoneOffice(), card.getPhoneMobile(), card.getAddress1(), card.getAddress2()}) {
        if (!Utils.isStringBlank(line)) {
          builder.append(builder.length() > 0 ? "\n" : "").append(line);
        }
      }
      field.details = builder.toString();
    }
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
    // This array order sets the on-screen order: name, details, then blurb.
    for (String text : new String[] {displayName, details, blurb}) {
      if (!Utils.isStringBlank(text)) {
        TextView view = (TextView) inflater.inflate(R.layout.form_element_info, layout, false);
        view.setText(text);
        layout.addView(view);
      }
    }
    return layout;
  }
}
