// Stand-in for the Google Mobile Ads controller a close/click button calls, under a second name; control.EventController is the class (outside library, not served here).
package controller;

public class EventController extends control.EventController {
    public EventController(String className, int kind) {
        super(className, kind);
    }

    // What the ads controller does on a click is not known here; the stand-in does nothing.
    public void handleClick() {
    }
}
