// Stand-in for Google Mobile Ads' current-application holder (outside library, not served here).
package appstate;

public class ApplicationHolder {
    public final Object lock = new Object();
    public Object ref;
}
