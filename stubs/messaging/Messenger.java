// Stand-in for Flutter's BinaryMessenger under the name the webview callbacks use (see app.binary.BinaryMessenger).
package messaging;

public interface Messenger extends app.binary.BinaryMessenger {}
