// Stand-in for Flutter's BinaryMessenger under the name the video editor uses (see app.binary.BinaryMessenger).
package support;

public interface Messenger extends app.binary.BinaryMessenger {}
