// Stand-in for Google Mobile Ads' error reporter (outside library, not served here).
package diagnostics;

public interface Reporter {
    void report(String message, Object details);
}
