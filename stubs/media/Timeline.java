// Stand-in for AndroidX Media3's Timeline (outside library, not served here).
package media;

public class Timeline {}
