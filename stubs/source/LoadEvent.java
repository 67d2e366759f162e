// Stand-in for AndroidX Media3's LoadEventInfo/MediaLoadData pair (outside library, not served here).
package source;

public class LoadEvent {}
