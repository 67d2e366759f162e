// Stand-in for AndroidX Media3's VideoFrameProcessor as the video graph hands it out (outside library).
package app.imageloader;

public interface TrackOutput {}
