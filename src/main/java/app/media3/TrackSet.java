/*
 * Wraps a SparseBooleanArray of keys, such as the one TrackSetBuilder produces. Equality and
 * hashing use the keys in index order: below SDK 24 through a manual loop, and from 24 on through
 * the array's own equals and hashCode.
 */
package app.media3;

import android.util.SparseBooleanArray;

import util.Assertions;
import util.Util;

public final class TrackSet {
  public final SparseBooleanArray keys;

  /**
   * checkIndex rejects any index outside 0 to size minus 1 before the array is read.
   */
  public final int keyAt(int index) {
    SparseBooleanArray sparseBooleanArray = this.keys;
    Assertions.checkIndex(index, sparseBooleanArray.size());
    return sparseBooleanArray.keyAt(index);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TrackSet)) {
      return false;
    }
    TrackSet trackSet = (TrackSet) o;
    int sdkInt = Util.SDK_INT;
    SparseBooleanArray sparseBooleanArray = this.keys;
    // Below API 24, sizes are compared and then keys position by position; the stored boolean
    // values are not compared.
    if (sdkInt < 24) {
      if (sparseBooleanArray.size() != trackSet.keys.size()) {
        return false;
      }
      for (int i = 0; i < sparseBooleanArray.size(); i++) {
        if (keyAt(i) != trackSet.keyAt(i)) {
          return false;
        }
      }
      return true;
    } else {
      return sparseBooleanArray.equals(trackSet.keys);
    }
  }

  @Override
  public final int hashCode() {
    int sdkInt = Util.SDK_INT;
    SparseBooleanArray sparseBooleanArray = this.keys;
    if (sdkInt < 24) {
      // Starts from the size and folds each key in with 31. For keys {2, 5}: 2*31+2 = 64, then
      // 64*31+5 = 1989.
      int size = sparseBooleanArray.size();
      for (int i = 0; i < sparseBooleanArray.size(); i++) {
        size = (size * 31) + keyAt(i);
      }
      return size;
    } else {
      return sparseBooleanArray.hashCode();
    }
  }

  /**
   * Stores the array without copying, so later changes to it show through in equals and hashCode.
   */
  public TrackSet(SparseBooleanArray sparseBooleanArray) {
    this.keys = sparseBooleanArray;
  }
}
