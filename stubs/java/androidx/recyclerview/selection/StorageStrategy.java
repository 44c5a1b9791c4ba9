// Stand-in for androidx.recyclerview:recyclerview-selection (not served): StorageStrategy, how a selection is kept in a Bundle.
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class StorageStrategy<K> {

  private static final String ENTRIES = "androidx.recyclerview.selection.entries";

  public abstract @NonNull Bundle asBundle(@NonNull Selection<K> selection);

  public abstract @NonNull Selection<K> asSelection(@NonNull Bundle state);

  public static @NonNull StorageStrategy<String> createStringStorage() {
    return new StorageStrategy<String>() {
      @Override
      public Bundle asBundle(Selection<String> selection) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(ENTRIES, new ArrayList<>(selection.keys));
        return bundle;
      }

      @Override
      public Selection<String> asSelection(Bundle state) {
        Selection<String> selection = new Selection<>();
        // No key type is written or checked here; the library's string storage returns null for a
        // mismatched type.
        List<String> entries = state.getStringArrayList(ENTRIES);
        if (entries != null) {
          selection.keys.addAll(entries);
        }
        return selection;
      }
    };
  }
}
