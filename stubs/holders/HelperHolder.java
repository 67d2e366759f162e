// Stand-in for the video transcoder library's listener holder (outside library, not served here).
package holders;

public class HelperHolder {
    public final Object helper;

    public HelperHolder(Object helper) {
        this.helper = helper;
    }
}
