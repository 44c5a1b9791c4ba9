/*
 * Captures a list's first visible row and that row's offset from the top padding, so apply can put
 * the list back with setSelectionFromTop. The same two ints survive parcelling.
 */
package com.talsatra.android.widget.helper;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

/** The scroll position of a list (first visible row and its offset), to be restored later. */
public class ListViewPositionRestorer implements Parcelable {

  private final int position;
  private final int top;

  public ListViewPositionRestorer(ListView listView) {
    this.position = listView.getFirstVisiblePosition();
    final View first = listView.getChildAt(0);
    // The offset is measured from the top padding, which is what setSelectionFromTop expects. For
    // example, a child top of 20 with padding 8 stores 12. An empty list stores 0.
    this.top = first == null ? 0 : first.getTop() - listView.getPaddingTop();
  }

  private ListViewPositionRestorer(Parcel in) {
    position = in.readInt();
    top = in.readInt();
  }

  public void apply(ListView listView) {
    listView.setSelectionFromTop(position, top);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written in the same order the Parcel constructor reads them back.
    dest.writeInt(position);
    dest.writeInt(top);
  }

  public static final Creator<ListViewPositionRestorer> CREATOR = new Creator<ListViewPositionRestorer>() {
    @Override
    public ListViewPositionRestorer createFromParcel(Parcel in) {
      return new ListViewPositionRestorer(in);
    }

    @Override
    public ListViewPositionRestorer[] newArray(int size) {
      return new ListViewPositionRestorer[size];
    }
  };
}
