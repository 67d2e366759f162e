// Stand-in for an unidentified library interface with flush() that VideoEditorPlugin implements.
package channels;

public interface ChannelFactory {
    void flush();
}
