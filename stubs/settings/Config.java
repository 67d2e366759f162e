// Stand-in for an unidentified int-tagged helper built by the video plugin's channel setup.
package settings;

public class Config {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }
}
