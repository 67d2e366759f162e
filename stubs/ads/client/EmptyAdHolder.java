// Stand-in for GMA's no-op fallback ad manager (outside library, not served here).
package ads.client;

public final class EmptyAdHolder {
}
