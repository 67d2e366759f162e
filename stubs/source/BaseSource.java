// Stand-in for AndroidX Media3's BaseMediaSource (outside library, not served here).
package source;

public abstract class BaseSource {}
