/*
 * Drives the "audio_decoder" channel of StorageHelper through a TestMessenger, sending a map of
 * arguments and reading back a result, an error envelope or the not-implemented marker. Input
 * files come from track, which writes a name-prefixed 16-bit ramp to the cache directory and
 * registers the same ramp as an extractor track under a key derived from the file's bytes. It also
 * registers a decoder that copies input to output. Tests check the written headers and samples
 * against numbers that follow from the ramp.
 */
package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import app.TestMessenger;
import app.messaging.MethodCodec;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** The audio decoder's six jobs through its channel, on tracks given to Robolectric's extractor. */
@RunWith(RobolectricTestRunner.class)
public class StorageHelperTest {
    /**
     * dir is the app cache directory that holds inputs, outputs and the helper's temp files; wav
     * is the 250 ms stereo track most tests read.
     */
    private final TestMessenger messenger = new TestMessenger();
    private File dir;
    private File wav;

    @Before
    public void setUp() throws Exception {
        // Attached before each test so the audio_decoder channel is registered on this messenger.
        new StorageHelper().onAttachedToEngine(RuntimeEnvironment.getApplication(), messenger);
        dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The extractor knows a file by its content, as a copy of its bytes stands for the same track.
        DataSource.setFileDescriptorTransform(StorageHelperTest::key);
        wav = track("in.wav", MediaFormat.MIMETYPE_AUDIO_RAW, 8000, 2, 2000); // 250 ms, stereo
    }

    // Writes a file that stands for frames of a rising 16-bit ramp (second channel negated).
    private File track(String name, String mime, int rate, int channels, int frames) throws IOException {
        // Two bytes per sample per channel, so 2000 stereo frames need 8000 bytes.
        ByteBuffer pcm = ByteBuffer.allocate(frames * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            for (int c = 0; c < channels; c++) {
                // Frame i holds i*16000/frames on channel 0 and its negation on channel 1; with
                // 2000 frames, frame 800 holds 6400. The largest product, 22050*16000, still fits
                // in an int.
                pcm.putShort((short) ((c == 0 ? 1 : -1) * i * 16000 / frames));
            }
        }
        MediaFormat format = MediaFormat.createAudioFormat(mime, rate, channels);
        // Duration is in microseconds: 2000 frames at 8000 Hz give 250000. The long literal keeps
        // a product such as 22050 * 1000000 from overflowing int.
        format.setLong(MediaFormat.KEY_DURATION, frames * 1_000_000L / rate);
        // The max input size and both codec buffer sizes equal the whole ramp, so a single buffer
        // can carry the entire track.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, pcm.capacity());
        int size = pcm.capacity();
        // The decoder for this mime type copies each input buffer to its output unchanged, so the
        // decoded PCM is exactly the ramp.
        ShadowMediaCodec.addDecoder(mime, new ShadowMediaCodec.CodecConfig(size, size, (in, out) -> out.put(in)));
        File file = new File(dir, name);
        // The file holds the name's bytes followed by the ramp, so files with identical ramps
        // still differ in content and therefore in key.
        byte[] content = ByteBuffer.allocate(name.length() + size).put(name.getBytes()).put(pcm.array()).array();
        Files.write(file.toPath(), content);
        // The track is registered under the key of exactly the bytes written, which the descriptor
        // transform recomputes when the helper opens the file.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(key(content)), format, pcm.array());
        return file;
    }

    /**
     * The extractor calls this for each opened descriptor: it reads all remaining bytes and keys
     * them by content, ignoring the offset. If reading fails it falls back to the descriptor's
     * string form.
     */
    private static String key(FileDescriptor fd, long offset) {
        try {
            return key(new FileInputStream(fd).readAllBytes());
        } catch (IOException e) {
            return fd.toString();
        }
    }

    private static String key(byte[] content) {
        // Hash plus length; the 250 ms stereo track, "in.wav" followed by 8000 ramp bytes, gives a
        // key ending in ":8006".
        return "content:" + Arrays.hashCode(content) + ":" + content.length;
    }

    /**
     * Arguments come as alternating names and values, which are built into the map sent to the
     * audio_decoder channel.
     */
    private Object call(String method, Object... keysAndValues) throws InterruptedException {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return messenger.call("audio_decoder", method, args);
    }

    /**
     * Reads the 44-byte little-endian WAV header: channels at byte 22, sample rate at 24, bits per
     * sample at 34 and data size at 40. The file must be exactly header plus data.
     */
    private static void assertWavHeader(byte[] wav, int rate, int channels, int bits, int dataSize) {
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4));
        assertEquals(rate, header.getInt(24));
        assertEquals(channels, header.getShort(22));
        assertEquals(bits, header.getShort(34));
        assertEquals(dataSize, header.getInt(40));
        assertEquals(44 + dataSize, wav.length);
    }

    @Test
    public void convertToWavResamplesMixesAndWidens() throws Exception {
        File input = track("in22k.wav", MediaFormat.MIMETYPE_AUDIO_RAW, 22050, 2, 22050);
        String out = new File(dir, "out.wav").getPath();

        // A successful conversion replies the output path itself.
        assertEquals(out, call("convertToWav", "inputPath", input.getPath(), "outputPath", out,
                "sampleRate", 8000, "channels", 1, "bitDepth", 24));

        // One second at 8000 Hz: exactly 8000 frames.
        byte[] bytes = Files.readAllBytes(new File(out).toPath());
        // 8000 mono frames at 3 bytes per 24-bit sample give 24000 data bytes.
        assertWavHeader(bytes, 8000, 1, 24, 8000 * 3);
        // The two channels are opposite, so the mono mix is silence.
        assertEquals(0, ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(44 + 3 * 3000 + 1));
    }

    @Test
    public void convertToWavBytesRepliesThroughDispatchTaskWithOrWithoutHeader() throws Exception {
        // The whole file including its name prefix, so the temp file the helper writes from these
        // bytes maps to the same extractor track.
        byte[] input = Files.readAllBytes(wav.toPath());

        byte[] withHeader = (byte[]) call("convertToWavBytes", "bytes", input, "formatHint", "wav",
                "sampleRate", 4000, "channels", 2, "bitDepth", 8);
        byte[] pcm = (byte[]) call("convertToWavBytes", "bytes", input, "formatHint", "wav",
                "sampleRate", 4000, "channels", 2, "bitDepth", 8, "keepHeader", false);

        // 250 ms at 4000 Hz is 1000 frames, and two 8-bit channels make 2 bytes a frame, so there
        // are 2000 data bytes.
        assertWavHeader(withHeader, 4000, 2, 8, 1000 * 2);
        // With keepHeader false the reply is just the data, equal to the headed reply past its
        // first 44 bytes.
        assertArrayEquals(Arrays.copyOfRange(withHeader, 44, withHeader.length), pcm);
        // The temp input and output files are gone once the bytes are sent.
        assertEquals(0, dir.list((d, n) -> n.startsWith("audio_decoder_")).length);
    }

    @Test
    public void convertToM4aDecodesAndEncodesIntoTheOutputFile() throws Exception {
        // 2205 mono frames at 22050 Hz make 100 ms of audio.
        File mp3 = track("in.mp3", "audio/mpeg", 22050, 1, 2205);
        String out = new File(dir, "out.m4a").getPath();

        assertEquals(out, call("convertToM4a", "inputPath", mp3.getPath(), "outputPath", out));

        // Robolectric's AAC encoder and muxer pass the 16-bit samples through to the file.
        assertEquals(2205 * 2, new File(out).length());
    }

    @Test
    public void trimAudioKeepsTheFramesBetweenStartAndEnd() throws Exception {
        String out = new File(dir, "trim.wav").getPath();

        // 100 ms to 200 ms at 8000 Hz covers frames 800 up to 1600.
        assertEquals(out, call("trimAudio", "inputPath", wav.getPath(), "outputPath", out, "startMs", 100, "endMs", 200));

        byte[] bytes = Files.readAllBytes(new File(out).toPath());
        // 800 frames of 16-bit stereo make 3200 data bytes.
        assertWavHeader(bytes, 8000, 2, 16, 800 * 2 * 2);
        // The first frame kept is frame 800 of the ramp.
        assertEquals(800 * 16000 / 2000, ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(44));
    }

    @Test
    public void getAudioInfoRepliesTheTrackMap() throws Exception {
        // The reply is a map from property names to values taken from the track registered in
        // setUp.
        Map<?, ?> info = (Map<?, ?>) call("getAudioInfo", "path", wav.getPath());

        // The 250000 µs duration is reported as 250 ms; the bit rate checked below is 8006 bytes ×
        // 8 bits ÷ 0.25 s = 256192.
        assertEquals(250, info.get("durationMs"));
        assertEquals(8000, info.get("sampleRate"));
        assertEquals(2, info.get("channels"));
        assertEquals("pcm", info.get("format"));
        // No bit rate in the track: the file's size over its duration.
        assertEquals((int) (wav.length() * 8 * 4), info.get("bitRate"));
    }

    @Test
    public void getWaveformRepliesRisingLevelsScaledToTheLoudest() throws Exception {
        // Asks for four levels over the bytes of the 250 ms ramp.
        List<?> waveform = (List<?>) call("getWaveform", "bytes", Files.readAllBytes(wav.toPath()),
                "formatHint", "wav", "numberOfSamples", 4);

        assertEquals(4, waveform.size());
        // Levels are scaled so the loudest is 1.0; the ramp grows over time, so the last level is
        // the loudest and each level is above the one before.
        assertEquals(1.0, (Double) waveform.get(3), 1e-9);
        for (int i = 1; i < 4; i++) {
            assertTrue((Double) waveform.get(i - 1) < (Double) waveform.get(i));
        }
    }

    @Test
    public void eachCallSiteRepliesItsErrorCode() throws Exception {
        String missing = new File(dir, "missing.wav").getPath();
        byte[] notAudio = "not audio".getBytes();
        String out = new File(dir, "out.wav").getPath();

        // Each method has its own error code; a missing input makes convertToWav reply
        // CONVERSION_ERROR.
        assertEquals("CONVERSION_ERROR", code(call("convertToWav", "inputPath", missing, "outputPath", out)));
        // A 12-bit depth is refused with the same code, and no output file exists afterwards.
        assertEquals("CONVERSION_ERROR", code(call("convertToWav", "inputPath", wav.getPath(), "outputPath", out, "bitDepth", 12)));
        assertFalse(new File(out).exists());
        // The content key of these bytes matches no registered track, so the extractor finds
        // nothing to decode.
        assertEquals("CONVERSION_ERROR", code(call("convertToWavBytes", "bytes", notAudio, "formatHint", "wav")));
        assertEquals("CONVERSION_ERROR", code(call("convertToM4a", "inputPath", missing, "outputPath", out)));
        assertEquals("TRIM_ERROR", code(call("trimAudio", "inputPath", missing, "outputPath", out, "startMs", 0, "endMs", 10)));
        // An end before the start is a trim error even though the file is readable.
        assertEquals("TRIM_ERROR", code(call("trimAudio", "inputPath", wav.getPath(), "outputPath", out, "startMs", 200, "endMs", 100)));
        assertEquals("INFO_ERROR", code(call("getAudioInfo", "path", missing)));
        assertEquals("WAVEFORM_ERROR", code(call("getWaveform", "bytes", notAudio, "formatHint", "wav", "numberOfSamples", 4)));
        // An unknown method replies the not-implemented marker, not an error envelope.
        assertEquals("notImplemented", call("noSuchMethod"));
    }

    /**
     * Casts to ErrorEnvelope, so a success reply fails the test with ClassCastException.
     */
    private static String code(Object reply) {
        return ((MethodCodec.ErrorEnvelope) reply).code;
    }
}
