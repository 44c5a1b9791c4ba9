/*
 * Binds AddAccountFragment's annotated view fields and its string field on top of the parent
 * fragment's binder. bind lets the superclass bind its own fields first, then looks up each
 * required view by id in the source, casts it to the field's type and assigns it, and finally
 * loads the next-button label from the source's resources. The unbinder it returns clears these
 * same view fields after clearing the parent's, so the fragment does not hold views once it is
 * unbound.
 */
package com.talsatra.android.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talsatra.android.R;

// This is generated code. Do not modify!
@SuppressWarnings("ALL")
public class AddAccountFragment$$ViewBinder<T extends AddAccountFragment> extends AddEditAccountFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The parent binds its own fields and builds the unbinder; the cast lets this class return
    // that same object, and it succeeds only if the object is this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error that includes the given field description if the id is
    // missing from the layout, so each of these ids must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.error_server_address, "field 'errorServerAddress'");
    target.errorServerAddress = finder.castView(view, R.id.error_server_address, "field 'errorServerAddress'");

    view = finder.findRequiredView(source, R.id.add_certificate, "field 'addCert'");
    target.addCert = finder.castView(view, R.id.add_certificate, "field 'addCert'");

    view = finder.findRequiredView(source, R.id.existing_certificate, "field 'existingCertificate'");
    target.existingCertificate = finder.castView(view, R.id.existing_certificate, "field 'existingCertificate'");

    view = finder.findRequiredView(source, R.id.existing_certificate_date, "field 'existingCertificateDate'");
    target.existingCertificateDate = finder.castView(view, R.id.existing_certificate_date, "field 'existingCertificateDate'");

    view = finder.findRequiredView(source, R.id.remove_existing_certificate, "field 'removeCert'");
    target.removeCert = finder.castView(view, R.id.remove_existing_certificate, "field 'removeCert'");

    view = finder.findRequiredView(source, R.id.certificate_layout, "field 'certificateLayout'");
    target.certificateLayout = finder.castView(view, R.id.certificate_layout, "field 'certificateLayout'");

    view = finder.findRequiredView(source, R.id.server_address, "field 'serverAddress'");
    target.serverAddress = finder.castView(view, R.id.server_address, "field 'serverAddress'");

    view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");

    view = finder.findRequiredView(source, R.id.go_back_button, "field 'goBackButton'");
    target.goBackButton = finder.castView(view, R.id.go_back_button, "field 'goBackButton'");

    // The label is read from resources rather than from a view, so unbind leaves it in place.
    Context context = finder.getContext(source);
    target.nextButtonLabel = context.getResources().getString(R.string.next_button);
    return unbinder;
  }

  /**
   * Supplies the subclass unbinder, so unbinding also clears the views declared by
   * AddAccountFragment and not only those of the parent.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddAccountFragment> extends AddEditAccountFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The parent's fields are cleared first, then the nine views bound above; nextButtonLabel is
     * left as is.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.errorServerAddress = null;
      target.addCert = null;
      target.existingCertificate = null;
      target.existingCertificateDate = null;
      target.removeCert = null;
      target.certificateLayout = null;
      target.serverAddress = null;
      target.nextButton = null;
      target.goBackButton = null;
    }
  }
}
