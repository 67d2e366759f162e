// Stand-in for GMA's PublisherAdViewOptions (outside library, not served here).
package adoptions;

public final class PublisherOptions {
}
