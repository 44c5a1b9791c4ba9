/*
 * Parcelable holder for one attachment's local path, server opaque id and uploaded flag, plus a
 * thumbnail view that lives only in memory. writeToParcel and the private Parcel constructor must
 * keep the same field order: path, then opaque id, then the flag as an int.
 */
package com.talsatra.android.widget.helper;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * An attachment picked for a message or comment: its local path, its thumbnail view and, once
 * uploaded, the server's opaque id. The view is not kept when parcelled.
 */
public class AttachmentDetailsHelper implements Parcelable {

  private final String attachmentPath;
  private String opaqueId;
  private boolean uploaded;
  /**
   * transient plays no part in parcelling. The view is left out only because writeToParcel never
   * writes it, so a restored instance has a null view until setView is called.
   */
  private transient View view;

  public AttachmentDetailsHelper(String attachmentPath) {
    this.attachmentPath = attachmentPath;
  }

  private AttachmentDetailsHelper(Parcel in) {
    attachmentPath = in.readString();
    opaqueId = in.readString();
    uploaded = in.readInt() != 0;
  }

  public String getAttachmentPath() {
    return attachmentPath;
  }

  public String getOpaqueId() {
    return opaqueId;
  }

  public void setOpaqueId(String opaqueId) {
    this.opaqueId = opaqueId;
  }

  public boolean isUploaded() {
    return uploaded;
  }

  public void setUploaded(boolean uploaded) {
    this.uploaded = uploaded;
  }

  public View getView() {
    return view;
  }

  public void setView(View view) {
    this.view = view;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(attachmentPath);
    dest.writeString(opaqueId);
    // The flag is written as 1 or 0, and the reader treats any non-zero value as true.
    dest.writeInt(uploaded ? 1 : 0);
  }

  public static final Creator<AttachmentDetailsHelper> CREATOR = new Creator<AttachmentDetailsHelper>() {
    @Override
    public AttachmentDetailsHelper createFromParcel(Parcel in) {
      return new AttachmentDetailsHelper(in);
    }

    @Override
    public AttachmentDetailsHelper[] newArray(int size) {
      return new AttachmentDetailsHelper[size];
    }
  };
}
