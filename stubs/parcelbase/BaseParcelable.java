// Stand-in for Play services' AbstractSafeParcelable under another name; see safeparcel.SafeParcelableBase.
package parcelbase;

public abstract class BaseParcelable extends safeparcel.SafeParcelableBase {}
