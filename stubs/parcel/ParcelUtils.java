// Stand-in for a Play services parcel helper's static (outside library, not served here).
package parcel;

public final class ParcelUtils {
    public static int state;
}
