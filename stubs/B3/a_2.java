// Stand-in for Play services' AbstractSafeParcelable under another name; see safeparcel.SafeParcelableBase.
package B3;

public abstract class a_2 extends safeparcel.SafeParcelableBase {}
