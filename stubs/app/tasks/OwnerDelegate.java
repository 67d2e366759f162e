// Stand-in for Guava's InterruptibleTask (outside library internals, package-private in Guava).
package app.tasks;

public abstract class OwnerDelegate {
}
