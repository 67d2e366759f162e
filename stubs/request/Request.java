// Stand-in for an outside-library request passed to a controller's delegate.
package request;

public class Request {}
