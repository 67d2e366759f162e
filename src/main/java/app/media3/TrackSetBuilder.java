/*
 * Collects keys into a SparseBooleanArray and hands that same array to a set when built. The built
 * flag is set on build, and add and build check that it is still false before acting.
 */
package app.media3;

import android.util.SparseBooleanArray;

import util.Assertions;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.jP;

public final class TrackSetBuilder {
  public final SparseBooleanArray keys;
  public boolean built;

  /**
   * Both branches create the same empty array, so value does not change behaviour.
   */
  public TrackSetBuilder(int value) {
    switch (value) {
      case 1:
        this.keys = new SparseBooleanArray();
        break;
      default:
        this.keys = new SparseBooleanArray();
        break;
    }
  }

  /**
   * Adding a key that is already present keeps a single entry for it, since the array maps each
   * key to one value.
   */
  public final void add(int selectorKey) {
    Assertions.checkState(!this.built);
    this.keys.append(selectorKey, true);
  }

  public final TrackSet build() {
    Assertions.checkState(!this.built);
    this.built = true;
    return new TrackSet(this.keys);
  }

  /**
   * Mirrors add and build through Vd.M and jP, sharing the same keys and built flag.
   */
  public final void addCompat(int key) {
    Vd.M(!this.built);
    this.keys.append(key, true);
  }

  public final jP buildCompat() {
    Vd.M(!this.built);
    this.built = true;
    return new jP(this.keys);
  }
}
