/*
 * Holds one option's id, display text and a mutable applied flag, and writes them to a Parcel and
 * back. CREATOR reads the fields in the order writeToParcel writes them.
 */
package com.talsatra.android.model.records;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a facet, e.g. "Open" of a "Status" facet, and whether it is applied.
 */
public class FacetOption implements Parcelable {
  private final String id;
  private final String text;
  /**
   * This is the only mutable field, so an option's state can change after it has been shared.
   */
  private boolean applied;

  public FacetOption(String id, String text, boolean applied) {
    this.id = id;
    this.text = text;
    this.applied = applied;
  }

  public String getId() {
    return id;
  }

  public String getText() {
    return text;
  }

  public boolean isApplied() {
    return applied;
  }

  public void setIsApplied(boolean applied) {
    this.applied = applied;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(text);
    // The flag is stored as 1 or 0, and createFromParcel treats only 1 as applied.
    dest.writeInt(applied ? 1 : 0);
  }

  public static final Creator<FacetOption> CREATOR = new Creator<FacetOption>() {
    @Override
    public FacetOption createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so id, text and then the flag are read, matching
      // the write order.
      return new FacetOption(in.readString(), in.readString(), in.readInt() == 1);
    }

    @Override
    public FacetOption[] newArray(int size) {
      return new FacetOption[size];
    }
  };
}
