// Stand-in for Play services' IObjectWrapper under another name; see objectwrapper.ObjectWrapper.
package app.ipc;

public interface RemoteObjectWrapper extends objectwrapper.ObjectWrapper {}
