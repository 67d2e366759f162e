package z6;

/**
 * kotlinx's Job under its obfuscated name.
 */
public interface S_2 extends kotlinx.coroutines.Job {
}
