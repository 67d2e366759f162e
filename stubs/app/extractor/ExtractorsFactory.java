// Stand-in for AndroidX Media3's DefaultExtractorsFactory (outside library, not served here).
package app.extractor;

public final class ExtractorsFactory {
}
