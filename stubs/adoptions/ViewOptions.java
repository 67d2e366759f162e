// Stand-in for GMA's AdManagerAdViewOptions (outside library, not served here).
package adoptions;

public final class ViewOptions {
}
