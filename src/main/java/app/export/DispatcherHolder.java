/*
 * Holds one shared VideoEditorPlugin, created once when this class loads.
 */
package app.export;

import app.media2.VideoEditorPlugin;

public abstract class DispatcherHolder {
    public static final VideoEditorPlugin dispatcher = new VideoEditorPlugin(6);
}
