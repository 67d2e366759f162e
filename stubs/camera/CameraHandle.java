// Stand-in for CameraX's LifecycleCamera (outside library, not served here): a camera bound to a lifecycle owner.
package camera;

public class CameraHandle {
    private final LifecycleHost owner;

    public CameraHandle(LifecycleHost owner) {
        this.owner = owner;
    }

    public LifecycleHost owner() {
        return owner;
    }
}
