// Stand-in for androidx.recyclerview:recyclerview-selection (not served): ItemDetailsLookup.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDetailsLookup<K> {

  public abstract @Nullable ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

  public abstract static class ItemDetails<K> {

    public abstract int getPosition();

    public boolean hasSelectionKey() {
      return getSelectionKey() != null;
    }

    public abstract @Nullable K getSelectionKey();

    /** A tap inside the hotspot selects the item even while nothing is selected. */
    public boolean inSelectionHotspot(@NonNull MotionEvent e) {
      return false;
    }
  }
}
