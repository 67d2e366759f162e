// Stand-in for androidx privacysandbox's GetTopicsRequest (outside library, not served here).
package app.topics;

public class SourceRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public SourceRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
