package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.suiteapi.type.TypedValue;

import javax.xml.namespace.QName;

/**
 * One component of a rendered interface: it builds its view and binds a preserved view again.
 */
public interface ComponentCreator {
  /** Foreign attribute holding a component's id. */
  QName COMPONENT_ID = QName.valueOf("_cId");
  /** Foreign attribute identifying a document download link. */
  QName DOCUMENT_DOWNLOAD_LINK_ID = QName.valueOf("_docId");

  String getId();

  View buildView(LayoutInflater inflater, ViewGroup container, FieldHelper<?> helper, ReevaluationEngine engine);

  void bindView(View view, ReevaluationEngine engine);

  void setColumn(Column column);

  void inject(ApplicationComponent applicationComponent);

  /** A component whose value can be restored from a saved reevaluation request. */
  interface SupportsValueRestoration {
    String getSailSaveInto();

    void updateInitialModelValue(TypedValue typedValue);
  }
}
