// Stand-in for AndroidX Media3 Transformer's component listener (outside library, not served here).
package app.imageloader;

public final class ControllerLink {
    public final Object controller;

    public ControllerLink(Object controller) {
        this.controller = controller;
    }
}
