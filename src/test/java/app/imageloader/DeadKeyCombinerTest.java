/*
 * Feeds key codes one at a time through TextureHolder.combineDeadKey and joins what each call
 * returns, to check how a dead accent combines with the keys that follow it.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;

import android.view.KeyCharacterMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeadKeyCombinerTest {
    /**
     * ORing COMBINING_ACCENT with the accent character marks the code as a dead key, as
     * KeyCharacterMap defines it.
     */
    private static final int DEAD_ACUTE = KeyCharacterMap.COMBINING_ACCENT | '\u00b4';
    private static final int DEAD_GRAVE = KeyCharacterMap.COMBINING_ACCENT | '`';

    private final TextureHolder combiner = new TextureHolder(16);

    /**
     * Each key's result is appended even when it is the accent alone, so the expected strings
     * begin with the accent echoed by the dead key.
     */
    private String type(int... keys) {
        StringBuilder out = new StringBuilder();
        for (int key : keys) {
            out.append(combiner.combineDeadKey(key));
        }
        return out.toString();
    }

    @Test
    public void deadKeyThenLetterGivesTheCombinedCharacter() {
        assertEquals("\u00b4\u00e9", type(DEAD_ACUTE, 'e'));
    }

    @Test
    public void deadKeyThenKeyThatDoesNotCombineGivesBothAndClearsTheAccent() {
        // The key x does not combine and comes out unchanged, and the e after it stays plain,
        // which shows the pending accent was dropped.
        assertEquals("\u00b4xe", type(DEAD_ACUTE, 'x', 'e'));
    }

    @Test
    public void twoDeadKeysCombineTheirAccentsBeforeTheLetter() {
        // The same accent twice stays that accent; the letter then takes it.
        assertEquals("``\u00e0", type(DEAD_GRAVE, DEAD_GRAVE, 'a'));
    }
}
