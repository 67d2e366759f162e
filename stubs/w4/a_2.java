// Stand-in for the Transcoder library's DefaultAudioResampler under its obfuscated name (outside library, not served here).
package w4;

public class a_2 {
}
