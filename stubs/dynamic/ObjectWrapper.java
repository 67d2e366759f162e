// Stand-in for Play services' ObjectWrapper under another name; the class is objectwrapper.ObjectWrapperImpl (unwrap included).
package dynamic;

public final class ObjectWrapper extends objectwrapper.ObjectWrapperImpl implements WrappedObject {
    public ObjectWrapper(Object wrapped) {
        super(wrapped);
    }
}
