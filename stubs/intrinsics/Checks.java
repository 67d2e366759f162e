// Stand-in for Kotlin's Intrinsics under a second name; util.Checks does the work.
package intrinsics;

public final class Checks extends util.Checks {}
