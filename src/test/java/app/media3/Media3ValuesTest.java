/*
 * Checks DrmInitData, TrackSetBuilder and FormatBuilder. DrmInitData is built from SchemeData
 * entries, written to a Parcel, read back through CREATOR, and must come back equal with the same
 * hash. TrackSetBuilder collects integer keys into a TrackSet that orders them and compares by
 * content. FormatBuilder carries its set fields into a Format and leaves unset ones at -1.
 */
package app.media3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Media3ValuesTest {
    private static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    private static final UUID PLAYREADY = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");

    @Test
    public void mergedSchemeDataSurvivesAParcel() {
        SchemeData nil = new SchemeData(new UUID(0L, 0L), null, "video/mp4", new byte[]{3});
        SchemeData widevine = new SchemeData(WIDEVINE, "https://license", "Audio/MP3", new byte[]{1, 2});
        SchemeData playready = new SchemeData(PLAYREADY, null, "video/mp4", null);
        DrmInitData data = new DrmInitData("cenc", true, nil, widevine, playready);

        // The constructor reorders the entries to playready, widevine, nil, although they were
        // passed as nil, widevine, playready.
        assertArrayEquals(new SchemeData[]{playready, widevine, nil}, data.schemeDatas);
        // The mime type is normalized on construction, so "Audio/MP3" is stored as "audio/mpeg".
        assertEquals("audio/mpeg", widevine.mimeType);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DrmInitData back = DrmInitData.CREATOR.createFromParcel(parcel);

        assertEquals(data, back);
        assertEquals(data.hashCode(), back.hashCode());
        assertEquals(3, back.schemeDataCount);
        // withSchemeType returns the same instance when the type is unchanged, and a new, unequal
        // one when it differs.
        assertSame(data, data.withSchemeType("cenc"));
        assertNotEquals(data, data.withSchemeType("cbcs"));
        // Equality covers the data bytes: the same UUID, URL and normalized mime type with {1, 3}
        // instead of {1, 2} is not equal.
        assertNotEquals(widevine, new SchemeData(WIDEVINE, "https://license", "audio/mpeg", new byte[]{1, 3}));
    }

    /**
     * Adds the keys in call order from a builder started with 0, so sets built in different orders
     * can be compared.
     */
    private static TrackSet flags(int... keys) {
        TrackSetBuilder builder = new TrackSetBuilder(0);
        for (int key : keys) {
            builder.add(key);
        }
        return builder.build();
    }

    @Test
    public void flagSetsCompareByTheirFlagsBuildersAreSingleUseAndFormatsKeepTheirValues() {
        // Keys added as 5 then 2 read back sorted, 2 then 5, and the set equals one built as 2, 5.
        TrackSet set = flags(5, 2);
        assertEquals(2, set.keyAt(0));
        assertEquals(5, set.keyAt(1));
        assertEquals(flags(2, 5), set);
        assertEquals(flags(2, 5).hashCode(), set.hashCode());
        assertNotEquals(flags(2), set);
        assertThrows(IndexOutOfBoundsException.class, () -> set.keyAt(2));
        // A builder can build only once; after that both add and a second build throw
        // IllegalStateException.
        TrackSetBuilder builder = new TrackSetBuilder(1);
        builder.build();
        assertThrows(IllegalStateException.class, () -> builder.add(1));
        assertThrows(IllegalStateException.class, builder::build);

        FormatBuilder format = new FormatBuilder();
        format.sampleMimeType = "video/hevc";
        format.width = 1920;
        Format built = format.build();
        assertEquals("video/hevc", built.mimeType);
        assertEquals(1920, built.width);
        // Height was never set on the builder, so the built Format keeps -1.
        assertEquals(-1, built.height);
    }
}
