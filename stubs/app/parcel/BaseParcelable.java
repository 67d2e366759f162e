// Stand-in for Play services' AbstractSafeParcelable under another name; see safeparcel.SafeParcelableBase.
package app.parcel;

public abstract class BaseParcelable extends safeparcel.SafeParcelableBase {}
