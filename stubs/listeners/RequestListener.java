// Stand-in for an outside-library listener of finished requests.
package listeners;

public interface RequestListener {}
