// Stand-in for androidx privacysandbox's GetTopicsRequest under its obfuscated name.
package H1;

public class a_2 extends app.topics.SourceRequest {
    public a_2(String adsSdkName, boolean shouldRecordObservation) {
        super(adsSdkName, shouldRecordObservation);
    }
}
