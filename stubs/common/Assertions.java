// Stand-in for AndroidX Media3's Assertions under a second name; util.Assertions does the work.
package common;

public final class Assertions extends util.Assertions {}
