// Stand-in for the default target object of the R8-merged ActivityAction (outside library code).
package app.media3;

public final class DefaultState {}
