// Stand-in for a Google Mobile Ads pending record (outside library, not served here).
package records;

public class PendingRecord {
}
