// Stand-in for AndroidX Media3's SpeedChangeEffect (outside library, not served here).
package app.effect;

public class RateChangeEffect implements GlEffect {
    public final float speed;

    public RateChangeEffect(float speed) {
        this.speed = speed;
    }
}
