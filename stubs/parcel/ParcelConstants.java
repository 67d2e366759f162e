// Stand-in for a Play services parcel helper's static field (outside library, not served here);
// reading it only loads the helper.
package parcel;

public final class ParcelConstants {
    public static int flags;

    private ParcelConstants() {
    }
}
