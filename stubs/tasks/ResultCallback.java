// Stand-in for the Play services Tasks listener types (outside library, not served here).
package tasks;

public interface ResultCallback {
}
