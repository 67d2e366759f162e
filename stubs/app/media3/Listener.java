// Stand-in for the listener type of a Media3 playable source (outside library, not served here).
package app.media3;

public interface Listener {}
