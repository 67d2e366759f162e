// Stand-in for AndroidX Media3's ListenerSet under a second name; common.ListenerSet is the class.
package mediautil;

public class ListenerQueue extends common.ListenerSet {}
