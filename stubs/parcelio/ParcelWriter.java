// Stand-in for Play services' SafeParcelWriter under another name; see parcelwriter.ParcelWriter.
package parcelio;

public class ParcelWriter extends parcelwriter.ParcelWriter {}
