// Stand-in for an obfuscated Play services class wrapped by AppSetIdHolder (origin unknown; outside
// library, not served here). Nothing reads it.
package q4;

public final class a_2 {
}
