// Stand-in for AndroidX Media3's Size under a second name; app.render.Dimensions is the class.
package mediautil;

public class Dimensions extends app.render.Dimensions {
    public Dimensions(int width, int height) {
        super(width, height);
    }
}
