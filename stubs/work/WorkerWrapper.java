// Stand-in for WorkManager's WorkerWrapper (outside library): only the spec of the work it runs.
package work;

public class WorkerWrapper {
    public static final class WorkSpec {
        public final String id;
        public final int generation;

        public WorkSpec(String id, int generation) {
            this.id = id;
            this.generation = generation;
        }
    }

    public final WorkSpec workSpec;

    public WorkerWrapper(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
