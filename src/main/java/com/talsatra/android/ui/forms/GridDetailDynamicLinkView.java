/*
 * A dynamic link on a grid detail screen. It reads a component id from the "_cId" foreign
 * attribute of the column value's data object. On tap, it returns that id to the caller as a
 * DYNAMIC_LINK result and finishes the activity.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.model.forms.ParcelableColumnValue;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;

import javax.xml.namespace.QName;

@SuppressLint("ViewConstructor")
public class GridDetailDynamicLinkView extends GridDetailLinkView implements AbstractGridLinkView.GridDetailView {

    private String componentId;

    public GridDetailDynamicLinkView(Context context, String title, AbstractCdt linkObject, final FieldHelper<?> helper, ParcelableColumnValue columnValue) {
        super(context, title, linkObject, helper);

        // The session manager comes from the application component and is needed to resolve the
        // column value's data object.
        SessionManager manager = ((TalsatraApplication) context.getApplicationContext()).getApplicationComponent().getSessionManager();

        // With a null link no id is read and this class installs no listener.
        if (linkObject != null) {
            // The key is a QName with no namespace, and the attribute value is cast to String.
            componentId = (String) columnValue.getDataObj(manager).getForeignAttributes().get(QName.valueOf("_cId"));

            setOnClickListener(dynamicLinkListener);
        }
    }

    /**
     * Instance field initializers run after the super call and before the rest of the constructor
     * body, so this listener already exists when the constructor attaches it.
     */
    private final OnClickListener dynamicLinkListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity taskDetailActivity = helper.getActivity();
            // The activity's own launch intent is reused as the result data, with the id added to
            // it.
            Intent data = taskDetailActivity.getIntent();
            data.putExtra("DYNAMIC_LINK", componentId);
            taskDetailActivity.setResult(Activity.RESULT_OK, data);
            taskDetailActivity.finish();
        }
    };

}
