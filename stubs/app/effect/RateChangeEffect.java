// Stand-in for AndroidX Media3's SpeedChangeEffect (outside library, not served here).
package app.effect;

public class RateChangeEffect implements L0.O_2 {
    public final float speed;

    public RateChangeEffect(float speed) {
        this.speed = speed;
    }
}
