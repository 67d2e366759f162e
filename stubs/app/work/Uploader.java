// Stand-in for datatransport's Uploader (outside library, not served here).
package app.work;

public class Uploader {
}
