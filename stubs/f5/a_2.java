// Stand-in for the Transcoder library's DefaultTimeInterpolator under its obfuscated name (outside library, not served here).
package f5;

public class a_2 {
}
