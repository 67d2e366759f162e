// Stand-in for a Google Mobile Ads listener that receives an int code (outside library).
package ads;

public interface CodeListener {
    void onCode(int code);
}
