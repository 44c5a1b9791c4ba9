// Stand-in for androidx.recyclerview:recyclerview-selection (not served): SelectionTracker; a tap toggles an item's key once something is selected (or in its hotspot), a long press selects it, as the predicate allows.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {

  private static final String STATE_PREFIX = "androidx.recyclerview.selection:";

  private final String selectionId;
  private final StorageStrategy<K> storage;
  private final SelectionPredicate<K> predicate;
  private final Selection<K> selection = new Selection<>();
  private final List<SelectionObserver<K>> observers = new ArrayList<>();

  SelectionTracker(String selectionId, StorageStrategy<K> storage, SelectionPredicate<K> predicate) {
    this.selectionId = selectionId;
    this.storage = storage;
    this.predicate = predicate;
  }

  public @NonNull Selection<K> getSelection() {
    return selection;
  }

  public boolean hasSelection() {
    return !selection.isEmpty();
  }

  public boolean isSelected(@Nullable K key) {
    return selection.contains(key);
  }

  public boolean select(@NonNull K key) {
    if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
      return false;
    }
    if (!predicate.canSelectMultiple()) {
      selection.keys.clear();
    }
    selection.keys.add(key);
    notifySelectionChanged();
    return true;
  }

  public boolean deselect(@NonNull K key) {
    if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
      return false;
    }
    selection.keys.remove(key);
    notifySelectionChanged();
    return true;
  }

  public boolean clearSelection() {
    if (selection.isEmpty()) {
      return false;
    }
    selection.keys.clear();
    notifySelectionChanged();
    return true;
  }

  public void addObserver(@NonNull SelectionObserver<K> observer) {
    observers.add(observer);
  }

  public void onSaveInstanceState(@NonNull Bundle state) {
    if (!selection.isEmpty()) {
      state.putBundle(STATE_PREFIX + selectionId, storage.asBundle(selection));
    }
  }

  public void onRestoreInstanceState(@Nullable Bundle state) {
    Bundle saved = state == null ? null : state.getBundle(STATE_PREFIX + selectionId);
    if (saved == null) {
      return;
    }
    for (K key : storage.asSelection(saved)) {
      if (predicate.canSetStateForKey(key, true)) {
        selection.keys.add(key);
      }
    }
    notifySelectionChanged();
  }

  private void notifySelectionChanged() {
    for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
      observer.onSelectionChanged();
    }
  }

  /** Toggles (tap) or selects (long press) the item under the event; true when the event was used. */
  private boolean onItemGesture(ItemDetailsLookup<K> lookup, MotionEvent e, boolean longPress) {
    ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
    if (details == null || !details.hasSelectionKey()) {
      return false;
    }
    K key = details.getSelectionKey();
    if (!longPress && !hasSelection() && !details.inSelectionHotspot(e)) {
      return false;
    }
    boolean nextState = longPress || !isSelected(key);
    if (!predicate.canSetStateAtPosition(details.getPosition(), nextState)) {
      return false;
    }
    return nextState ? select(key) : deselect(key);
  }

  public abstract static class SelectionPredicate<K> {

    public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

    public abstract boolean canSetStateAtPosition(int position, boolean nextState);

    public abstract boolean canSelectMultiple();
  }

  public abstract static class SelectionObserver<K> {

    /**
     * Only this callback exists here; the library's observer also has onItemStateChanged,
     * onSelectionRefresh and onSelectionRestored.
     */
    public void onSelectionChanged() {
    }
  }

  public static final class Builder<K> {

    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemDetailsLookup<K> detailsLookup;
    private final StorageStrategy<K> storage;
    private SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
      @Override
      public boolean canSetStateForKey(K key, boolean nextState) {
        return true;
      }

      @Override
      public boolean canSetStateAtPosition(int position, boolean nextState) {
        return true;
      }

      @Override
      public boolean canSelectMultiple() {
        return true;
      }
    };

    /**
     * The key provider is ignored here; the library's builder uses it to map keys to positions.
     */
    public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
        @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
        @NonNull StorageStrategy<K> storage) {
      this.selectionId = selectionId;
      this.recyclerView = recyclerView;
      this.detailsLookup = detailsLookup;
      this.storage = storage;
    }

    public @NonNull Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
      this.predicate = predicate;
      return this;
    }

    /**
     * Only taps and long presses select here; the library's tracker also handles mouse, keyboard
     * and band selection.
     */
    public @NonNull SelectionTracker<K> build() {
      final SelectionTracker<K> tracker = new SelectionTracker<>(selectionId, storage, predicate);
      final boolean[] consumed = new boolean[1];
      final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
          new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
              consumed[0] = tracker.onItemGesture(detailsLookup, e, false);
              return consumed[0];
            }

            @Override
            public void onLongPress(MotionEvent e) {
              tracker.onItemGesture(detailsLookup, e, true);
            }
          });
      recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
          consumed[0] = false;
          detector.onTouchEvent(e);
          return consumed[0];
        }
      });
      return tracker;
    }
  }
}
