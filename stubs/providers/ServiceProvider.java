// Stand-in for an unidentified library type passed to one VideoEditorPlugin constructor.
package providers;

public interface ServiceProvider {
}
