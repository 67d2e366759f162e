// Stand-in for Play services' IObjectWrapper under another name; see objectwrapper.ObjectWrapper.
package dynamic;

public interface WrappedObject extends objectwrapper.ObjectWrapper {
}
