/*
 * Each channel call becomes a Function0 task that runs on its own newly started thread, and the
 * task replies through the MethodResult it holds. Every converter shares one path: openAudioTrack
 * selects the first audio track, and decode feeds its samples, raw or through a MediaCodec
 * decoder, to emit. emit turns each buffer into 16-bit samples, clips them to the requested time
 * range and hands them to a PcmSink. WavWriter streams that input to disk with channel mixing,
 * resampling and the requested bit depth. PcmBuffer keeps everything in memory for AAC encoding,
 * duration and waveform levels.
 */
package app.task;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.binary.BinaryMessenger;
import binding.ChannelBinding;
import channel.MethodCall;
import channel.MethodCallHandler;
import kotlin.UninitializedPropertyAccessException;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import reply.MethodResult;

/**
 * The audio decoder plugin. Each call on its channel starts one task on a worker thread, and the
 * tasks call the helpers below. Audio is decoded with MediaExtractor and MediaCodec into 16-bit PCM;
 * WAV output is written here with a canonical 44-byte header, and the resampling, channel mixing and
 * bit depth are done here too.
 */
public final class StorageHelper implements MethodCallHandler {
    /**
     * 12 bytes of RIFF chunk, 24 of fmt chunk and 8 of data chunk header.
     */
    public static final int WAV_HEADER_SIZE = 44;
    // The RIFF size field is an unsigned 32-bit value that also counts 36 header bytes.
    private static final long MAX_WAV_DATA_SIZE = 0xFFFFFFFFL - 36L;
    /**
     * Each codec dequeue waits at most 10 ms, so the loops alternate between feeding input and
     * draining output.
     */
    private static final long TIMEOUT_US = 10_000L;

    /**
     * Set in onAttachedToEngine; writeTemp needs it.
     */
    public Context context;

    public void onAttachedToEngine(Context context, BinaryMessenger messenger) {
        this.context = context;
        // Calls on the audio_decoder channel arrive in onMethodCall below.
        new ChannelBinding(messenger, "audio_decoder").setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        Function0 task;
        switch (call.method) {
            case "convertToWav":
                task = new WavOrWaveformTask(this, (String) call.argument("inputPath"), (String) call.argument("outputPath"),
                        (Integer) call.argument("sampleRate"), (Integer) call.argument("channels"), (Integer) call.argument("bitDepth"), result);
                break;
            case "convertToWavBytes":
                // keepHeader is true unless the argument is exactly false, so an absent value
                // keeps the header.
                task = new AudioDecodeTask(this, (byte[]) call.argument("bytes"), (String) call.argument("formatHint"),
                        (Integer) call.argument("sampleRate"), (Integer) call.argument("channels"), (Integer) call.argument("bitDepth"),
                        !Boolean.FALSE.equals(call.argument("keepHeader")), result);
                break;
            case "convertToM4a":
                task = new ConvertToM4aTask(this, (String) call.argument("inputPath"), (String) call.argument("outputPath"), result);
                break;
            case "trimAudio":
                task = new TrimAudioTask(this, (String) call.argument("inputPath"), (String) call.argument("outputPath"),
                        (Integer) call.argument("startMs"), (Integer) call.argument("endMs"), result);
                break;
            case "getAudioInfo":
                task = new CameraTask(this, (String) call.argument("path"), result);
                break;
            case "getWaveform":
                // The waveform uses the same task class with a different argument list.
                task = new WavOrWaveformTask(this, (byte[]) call.argument("bytes"), (String) call.argument("formatHint"),
                        (Integer) call.argument("numberOfSamples"), (String) call.argument("tag"), result);
                break;
            default:
                // Unknown methods are answered at once, with no thread started.
                result.notImplemented();
                return;
        }
        // Starts a new thread at once, not a daemon, with no class loader, name or priority set.
        ThreadsKt.thread(true, false, null, null, -1, task);
    }

    /**
     * Writes the bytes to a new file in the cache directory. The format hint becomes the file's
     * extension.
     */
    public File writeTemp(String formatHint, byte[] bytes) throws IOException {
        Context context = this.context;
        if (context == null) {
            throw new UninitializedPropertyAccessException("lateinit property context has not been initialized");
        }
        String extension = formatHint == null ? "" : formatHint;
        // Leading dots are stripped: ".mp3" and "..mp3" both become "mp3". A null or empty hint
        // gives a file with no extension.
        while (extension.startsWith(".")) {
            extension = extension.substring(1);
        }
        File file = new File(context.getCacheDir(), "audio_decoder_in_" + System.nanoTime() + (extension.isEmpty() ? "" : "." + extension));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * Converts the first audio track of inputPath to a PCM WAV file. A null sample rate or channel
     * count keeps the source's; a null bit depth means 16. Sample rates are converted by linear
     * interpolation, fewer channels are averaged down and more are copied up.
     */
    public static void convertToWav(String inputPath, String outputPath, Integer sampleRate, Integer channels, Integer bitDepth) throws IOException {
        int bits = bitDepth == null ? 16 : bitDepth;
        // Only these four depths have a branch in WavWriter.writeSamples.
        if (bits != 8 && bits != 16 && bits != 24 && bits != 32) {
            throw new IllegalArgumentException("Unsupported bit depth: " + bits + " (use 8, 16, 24 or 32)");
        }
        if (sampleRate != null && sampleRate <= 0) {
            throw new IllegalArgumentException("Invalid sample rate: " + sampleRate);
        }
        if (channels != null && channels <= 0) {
            throw new IllegalArgumentException("Invalid channel count: " + channels);
        }
        // Start 0 and end -1 take the whole file.
        writeWav(inputPath, outputPath, 0L, -1L, sampleRate, channels, bits);
    }

    /**
     * Returns the duration in milliseconds, sample rate, channel count, bit rate and format of the
     * first audio track. When the container gives no duration it is measured from the decoded
     * samples; a missing bit rate is taken from the file size and the duration.
     */
    public static Map getAudioInfo(String path) throws IOException {
        Track track = openAudioTrack(path);
        MediaFormat format = track.format;
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // -1 marks a missing duration and triggers the full decode below.
        long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : -1L;
        int bitRate = format.containsKey(MediaFormat.KEY_BIT_RATE) ? format.getInteger(MediaFormat.KEY_BIT_RATE) : 0;
        String mime = track.mime;
        // Only the format was needed; decode opens the file again on its own extractor.
        track.extractor.release();
        if (durationUs < 0) {
            PcmBuffer pcm = new PcmBuffer();
            // A full decode just to measure length: PcmBuffer adds up each chunk's duration.
            decode(path, 0L, -1L, pcm);
            durationUs = pcm.durationUs;
        }
        if (bitRate == 0 && durationUs > 0) {
            // Bits per second from size and length: 1_000_000 bytes over 8_000_000 µs gives
            // 1_000_000.
            bitRate = (int) (new File(path).length() * 8L * 1_000_000L / durationUs);
        }
        Map info = new LinkedHashMap();
        // Truncates: 1_999_999 µs is 1999 ms.
        info.put("durationMs", (int) (durationUs / 1000L));
        info.put("sampleRate", sampleRate);
        info.put("channels", channels);
        info.put("bitRate", bitRate);
        info.put("format", formatName(mime));
        return info;
    }

    /**
     * Trims the audio to [startMs, endMs). An output path ending in .m4a is encoded as AAC,
     * anything else is written as 16-bit WAV in the source's rate and channels.
     */
    public static void trimAudio(String inputPath, String outputPath, Integer startMs, Integer endMs) throws IOException {
        if (startMs == null || endMs == null) {
            throw new IllegalArgumentException("startMs and endMs are required");
        }
        // Negative starts and empty or reversed ranges fail before any file is opened.
        if (startMs < 0 || endMs <= startMs) {
            throw new IllegalArgumentException("Invalid range: startMs " + startMs + ", endMs " + endMs);
        }
        // Multiplied as long, so large millisecond values cannot overflow int.
        long startUs = startMs * 1000L;
        long endUs = endMs * 1000L;
        // The suffix test ignores case, so "OUT.M4A" is also encoded as AAC.
        if (outputPath.toLowerCase(Locale.ROOT).endsWith(".m4a")) {
            PcmBuffer pcm = new PcmBuffer();
            decode(inputPath, startUs, endUs, pcm);
            // The range is decoded into memory first, then encoded.
            encodeM4a(pcm, outputPath);
        } else {
            // Null rate and channels keep the source's.
            writeWav(inputPath, outputPath, startUs, endUs, null, null, 16);
        }
    }

    /**
     * Converts the first audio track of inputPath to AAC in an M4A (MPEG-4) file.
     */
    public static void convertToM4a(String inputPath, String outputPath) throws IOException {
        PcmBuffer pcm = new PcmBuffer();
        // The whole file is decoded into memory before encoding starts.
        decode(inputPath, 0L, -1L, pcm);
        encodeM4a(pcm, outputPath);
    }

    /**
     * Splits the decoded samples into numberOfSamples equal windows and returns each window's RMS
     * level, scaled so that the loudest is 1.0. Silence, or no samples at all, gives zeros. The tag
     * the waveform task passes along is not used.
     */
    public static ArrayList getWaveform(Integer numberOfSamples, String path, String tag) throws IOException {
        if (numberOfSamples == null || numberOfSamples <= 0) {
            throw new IllegalArgumentException("numberOfSamples must be positive");
        }
        int count = numberOfSamples;
        PcmBuffer pcm = new PcmBuffer();
        decode(path, 0L, -1L, pcm);
        // A count of interleaved samples, not frames, so a window can span channels.
        long total = pcm.size;
        double[] levels = new double[count];
        double loudest = 0.0;
        for (int i = 0; i < count && total > 0; i++) {
            // Windows are split by integer division: 10 samples into 4 windows give [0,2), [2,5),
            // [5,7), [7,10).
            long start = i * total / count;
            long end = (i + 1) * total / count;
            // With more windows than samples a window can come out empty; it is widened to one
            // sample so the mean never divides by zero.
            if (end <= start) {
                end = Math.min(start + 1, total);
            }
            if (start >= total) {
                break;
            }
            double sumSquares = 0.0;
            for (long j = start; j < end; j++) {
                double sample = pcm.data[(int) j];
                sumSquares += sample * sample;
            }
            // Root mean square of the window: samples 3 and 4 give sqrt((9 + 16) / 2), about 3.54.
            levels[i] = Math.sqrt(sumSquares / (end - start));
            loudest = Math.max(loudest, levels[i]);
        }
        ArrayList waveform = new ArrayList(count);
        for (double level : levels) {
            // When the loudest level is 0, including when nothing was decoded, every entry is 0.0.
            waveform.add(loudest > 0.0 ? level / loudest : 0.0);
        }
        return waveform;
    }

    // Decodes [startUs, endUs) of inputPath into a WAV file; on failure no output file is left.
    private static void writeWav(String inputPath, String outputPath, long startUs, long endUs, Integer sampleRate, Integer channels, int bits) throws IOException {
        File output = new File(outputPath);
        // RandomAccessFile does not truncate, so an older, longer file is removed first to leave
        // no stale tail.
        output.delete();
        WavWriter writer = new WavWriter(output, sampleRate, channels, bits);
        try {
            // The returned rate and channels only matter to finish when no samples arrived.
            int[] source = decode(inputPath, startUs, endUs, writer);
            writer.finish(source[0], source[1]);
        } catch (IOException | RuntimeException e) {
            // Closed before the delete so the partial file can be removed.
            writer.close();
            output.delete();
            throw e;
        }
    }

    // Receives decoded PCM as interleaved 16-bit samples, frames from..to of the array.
    private interface PcmSink {
        /**
         * fromFrame is inclusive and toFrame exclusive; frame f starts at index f * channels.
         */
        void write(short[] samples, int fromFrame, int toFrame, int sampleRate, int channels) throws IOException;
    }

    private static final class Track {
        /**
         * Already has the audio track selected; the caller releases it.
         */
        final MediaExtractor extractor;
        final MediaFormat format;
        final String mime;

        Track(MediaExtractor extractor, MediaFormat format, String mime) {
            this.extractor = extractor;
            this.format = format;
            this.mime = mime;
        }
    }

    // Opens path and selects its first audio track.
    private static Track openAudioTrack(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            // The extractor reads the file through an open descriptor, which may be closed once
            // setDataSource returns; a missing file fails here, naming its path.
            try (FileInputStream in = new FileInputStream(path)) {
                extractor.setDataSource(in.getFD());
            }
            // Tracks are tried in index order, and the first one with an audio/ MIME type wins.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    return new Track(extractor, format, mime);
                }
            }
        } catch (IOException | RuntimeException e) {
            // On any failure the extractor is released before the exception leaves.
            extractor.release();
            throw e;
        }
        extractor.release();
        // Reached when no track is audio, after the extractor is released.
        throw new IOException("No audio track found in " + path);
    }

    /**
     * Decodes the first audio track of path, keeping the frames from startUs up to endUs (a negative
     * endUs means to the end), and returns the last sample rate and channel count it decoded with.
     * PCM tracks are read as they are; others go through a MediaCodec decoder.
     */
    private static int[] decode(String path, long startUs, long endUs, PcmSink sink) throws IOException {
        Track track = openAudioTrack(path);
        MediaExtractor extractor = track.extractor;
        try {
            // Start from the track's format; a decoder format change can replace these.
            int sampleRate = track.format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = track.format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int encoding = pcmEncoding(track.format);
            if (startUs > 0) {
                // Seeks to the sync sample at or before startUs; emit drops the frames ahead of
                // startUs.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            if (MediaFormat.MIMETYPE_AUDIO_RAW.equals(track.mime)) {
                // At least 64 KiB per sample buffer when the track states a maximum, and 1 MiB
                // when it does not.
                int capacity = track.format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                        ? Math.max(track.format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE), 1 << 16) : 1 << 20;
                ByteBuffer buffer = ByteBuffer.allocate(capacity);
                while (true) {
                    buffer.clear();
                    int size = extractor.readSampleData(buffer, 0);
                    long timeUs = extractor.getSampleTime();
                    // Stops at end of data or at the first sample starting at or after endUs.
                    if (size < 0 || (endUs >= 0 && timeUs >= endUs)) {
                        break;
                    }
                    // Limits the buffer to this sample so emit sees only its bytes.
                    buffer.position(0);
                    buffer.limit(size);
                    emit(buffer, encoding, timeUs, sampleRate, channels, startUs, endUs, sink);
                    extractor.advance();
                }
                return new int[]{sampleRate, channels};
            }
            // Compressed tracks get a decoder chosen by their MIME type.
            MediaCodec codec = MediaCodec.createDecoderByType(track.mime);
            try {
                codec.configure(track.format, null, null, 0);
                codec.start();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                boolean inputDone = false;
                boolean outputDone = false;
                while (!outputDone) {
                    if (!inputDone) {
                        // A negative index means no buffer freed up within the timeout; the loop
                        // goes on to output.
                        int inputIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                        if (inputIndex >= 0) {
                            ByteBuffer input = codec.getInputBuffer(inputIndex);
                            int size = extractor.readSampleData(input, 0);
                            long timeUs = extractor.getSampleTime();
                            // Input past the end of the range is not needed.
                            if (size < 0 || (endUs >= 0 && timeUs >= endUs)) {
                                // An empty end-of-stream buffer lets the decoder drain what it
                                // holds and then flag the end.
                                codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                // The extractor advances only after its sample is queued.
                                codec.queueInputBuffer(inputIndex, 0, size, timeUs, 0);
                                extractor.advance();
                            }
                        }
                    }
                    int outputIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                    // Later buffers are read with the new rate, channels and encoding, and these
                    // are what decode returns.
                    if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat outputFormat = codec.getOutputFormat();
                        sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        channels = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                        encoding = pcmEncoding(outputFormat);
                    } else if (outputIndex >= 0) {
                        // The end-of-stream buffer can still carry samples, which are emitted
                        // below before the loop ends.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            outputDone = true;
                        }
                        if (info.size > 0) {
                            ByteBuffer output = codec.getOutputBuffer(outputIndex);
                            output.position(info.offset);
                            output.limit(info.offset + info.size);
                            // slice makes the valid bytes start at position 0 for emit.
                            emit(output.slice(), encoding, info.presentationTimeUs, sampleRate, channels, startUs, endUs, sink);
                        }
                        // Each output buffer goes back to the codec, even when it held no data.
                        codec.releaseOutputBuffer(outputIndex, false);
                    }
                }
            } finally {
                try {
                    codec.stop();
                } catch (IllegalStateException ignored) {
                    // Not started: nothing to stop.
                }
                codec.release();
            }
            return new int[]{sampleRate, channels};
        } finally {
            extractor.release();
        }
    }

    private static int pcmEncoding(MediaFormat format) {
        // Formats without a PCM encoding key are taken as 16-bit.
        return format.containsKey(MediaFormat.KEY_PCM_ENCODING) ? format.getInteger(MediaFormat.KEY_PCM_ENCODING) : AudioFormat.ENCODING_PCM_16BIT;
    }

    // Turns one buffer of PCM into 16-bit samples and passes on the frames inside the range.
    private static void emit(ByteBuffer data, int encoding, long timeUs, int sampleRate, int channels, long startUs, long endUs, PcmSink sink) throws IOException {
        // PCM bytes are read little-endian.
        data.order(ByteOrder.LITTLE_ENDIAN);
        short[] samples;
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_16BIT: {
                samples = new short[data.remaining() / 2];
                data.asShortBuffer().get(samples);
                break;
            }
            case AudioFormat.ENCODING_PCM_8BIT: {
                samples = new short[data.remaining()];
                for (int i = 0; i < samples.length; i++) {
                    // Unsigned 8-bit is centred at 128: 255 becomes 32512 and 0 becomes -32768.
                    samples[i] = (short) (((data.get() & 0xFF) - 128) << 8);
                }
                break;
            }
            case AudioFormat.ENCODING_PCM_FLOAT: {
                samples = new short[data.remaining() / 4];
                for (int i = 0; i < samples.length; i++) {
                    // Clamped first, so 1.0 maps to 32767 and -1.0 to -32767; larger values
                    // saturate.
                    float value = Math.max(-1.0F, Math.min(1.0F, data.getFloat()));
                    samples[i] = (short) Math.round(value * 32767.0F);
                }
                break;
            }
            case AudioFormat.ENCODING_PCM_24BIT_PACKED: {
                samples = new short[data.remaining() / 3];
                for (int i = 0; i < samples.length; i++) {
                    // The lowest of the three bytes is dropped: bytes 12 34 56 (hex) give 0x5634.
                    data.get();
                    int low = data.get() & 0xFF;
                    int high = data.get();
                    samples[i] = (short) ((high << 8) | low);
                }
                break;
            }
            case AudioFormat.ENCODING_PCM_32BIT: {
                samples = new short[data.remaining() / 4];
                for (int i = 0; i < samples.length; i++) {
                    // Keeps the top 16 bits; the arithmetic shift keeps the sign.
                    samples[i] = (short) (data.getInt() >> 16);
                }
                break;
            }
            default:
                throw new IOException("Unsupported PCM encoding: " + encoding);
        }
        // A trailing partial frame is dropped: 1025 samples in stereo give 512 frames.
        int frames = samples.length / channels;
        int from = 0;
        int to = frames;
        // Frame i plays at timeUs + i / sampleRate seconds.
        if (startUs > timeUs) {
            // Frames before startUs are skipped, rounding up: a buffer at 0 with startUs 10_000 at
            // 44100 Hz skips 441 frames.
            from = (int) Math.min(frames, ceilDiv((startUs - timeUs) * sampleRate, 1_000_000L));
        }
        if (endUs >= 0) {
            // A buffer that starts at or after endUs passes nothing.
            to = endUs <= timeUs ? 0 : (int) Math.min(frames, ceilDiv((endUs - timeUs) * sampleRate, 1_000_000L));
        }
        // An empty range produces no write.
        if (from < to) {
            sink.write(samples, from, to, sampleRate, channels);
        }
    }

    private static long ceilDiv(long value, long divisor) {
        // Ceiling for non-negative values: 1 over 1_000_000 gives 1.
        return (value + divisor - 1) / divisor;
    }

    // Mixes frames from..to of interleaved samples from one channel count to another.
    private static short[] mixChannels(short[] samples, int from, int to, int sourceChannels, int targetChannels) {
        if (sourceChannels == targetChannels) {
            // Same channel count: just the frame range, copied.
            return Arrays.copyOfRange(samples, from * sourceChannels, to * sourceChannels);
        }
        short[] mixed = new short[(to - from) * targetChannels];
        for (int frame = from; frame < to; frame++) {
            int in = frame * sourceChannels;
            int out = (frame - from) * targetChannels;
            for (int channel = 0; channel < targetChannels; channel++) {
                if (targetChannels < sourceChannels) {
                    // Each target channel is the average of the source channels that fold onto it.
                    int sum = 0;
                    int count = 0;
                    // Target channel c averages sources c, c+T, c+2T and so on. Six channels to
                    // two put 0, 2 and 4 into the first, and the integer division truncates.
                    for (int source = channel; source < sourceChannels; source += targetChannels) {
                        sum += samples[in + source];
                        count++;
                    }
                    mixed[out + channel] = (short) (sum / count);
                } else {
                    // More target channels repeat the source ones in turn: mono to stereo copies
                    // channel 0 twice.
                    mixed[out + channel] = samples[in + channel % sourceChannels];
                }
            }
        }
        return mixed;
    }

    // Linear-interpolation resampler that carries its position and last frame across chunks.
    // Output frame k sits at source frame k * sourceRate / targetRate, computed exactly, so the
    // output has ceil(frames * targetRate / sourceRate) frames however the input is chunked.
    private static final class Resampler {
        final int sourceRate;
        final int targetRate;
        final int channels;
        /**
         * Output frames emitted so far, counted over all chunks.
         */
        long produced;
        // Source frames in the chunks before the current one.
        long consumed;
        /**
         * Null until the first chunk ends; only later chunks can read it.
         */
        short[] lastFrame;

        Resampler(int sourceRate, int targetRate, int channels) {
            this.sourceRate = sourceRate;
            this.targetRate = targetRate;
            this.channels = channels;
        }

        short[] process(short[] samples) {
            int frames = samples.length / channels;
            if (frames == 0) {
                return new short[0];
            }
            // Room for every output frame this chunk can yield, plus slack for rounding.
            short[] out = new short[(int) ((frames + 1L) * targetRate / sourceRate + 2) * channels];
            int written = 0;
            while (true) {
                // Worked example at 22050 to 44100 Hz: output k reads source frame k / 2 with a
                // fraction of 0 or 0.5.
                long position = produced * sourceRate;
                // -1 is the last frame of the previous chunk.
                int first = (int) (position / targetRate - consumed);
                int second = first + 1;
                // Output frames that need the next chunk's first frame wait for that chunk.
                if (second >= frames) {
                    break;
                }
                // Fraction of the way from first to second, in [0, 1).
                double fraction = (double) (position % targetRate) / targetRate;
                for (int channel = 0; channel < channels; channel++) {
                    int a = first < 0 ? lastFrame[channel] : samples[first * channels + channel];
                    int b = samples[second * channels + channel];
                    out[written++] = (short) Math.round(a + (b - a) * fraction);
                }
                produced++;
            }
            // The last frame is kept for interpolating across the chunk boundary.
            lastFrame = Arrays.copyOfRange(samples, (frames - 1) * channels, frames * channels);
            consumed += frames;
            return Arrays.copyOf(out, written);
        }

        // At the end of the stream the positions past the last frame repeat it.
        short[] flush() {
            // No chunk ever arrived: nothing to flush.
            if (lastFrame == null) {
                return new short[0];
            }
            // Three source frames at 22050 to 44100 Hz need 6 output frames; process made 4, so
            // two copies of the last frame follow.
            long end = ceilDiv(consumed * targetRate, sourceRate);
            short[] out = new short[(int) Math.max(0L, end - produced) * channels];
            for (int i = 0; i < out.length; i += channels) {
                System.arraycopy(lastFrame, 0, out, i, channels);
            }
            // A second flush adds nothing.
            produced = Math.max(produced, end);
            return out;
        }
    }

    /**
     * Writes a PCM WAV file: a placeholder header first, the converted samples as they come, then
     * the real 44-byte header once the data size is known.
     */
    private static final class WavWriter implements PcmSink {
        final Integer targetRate;
        final Integer targetChannels;
        final int bits;
        final RandomAccessFile file;
        /**
         * Zero until the first write fixes the output format from the targets or the first chunk.
         */
        int outputRate;
        int outputChannels;
        Resampler resampler;
        /**
         * Bytes written after the header; checked against the RIFF limit on each write.
         */
        long dataSize;

        WavWriter(File output, Integer targetRate, Integer targetChannels, int bits) throws IOException {
            this.targetRate = targetRate;
            this.targetChannels = targetChannels;
            this.bits = bits;
            this.file = new RandomAccessFile(output, "rw");
            // Zeros reserve the header so data starts at byte 44; finish overwrites them.
            file.write(new byte[WAV_HEADER_SIZE]);
        }

        @Override
        public void write(short[] samples, int fromFrame, int toFrame, int sampleRate, int channels) throws IOException {
            if (outputRate == 0) {
                outputRate = targetRate != null ? targetRate : sampleRate;
                outputChannels = targetChannels != null ? targetChannels : channels;
            }
            // Mixing comes first, so the resampler works at the output channel count.
            short[] mixed = mixChannels(samples, fromFrame, toFrame, channels, outputChannels);
            // If the decoder's rate changes mid-stream, the old resampler is flushed and a new one
            // is made for the new rate.
            if (resampler != null && resampler.sourceRate != sampleRate) {
                writeSamples(resampler.flush());
                resampler = null;
            }
            // No resampler while the decoded rate already matches the output.
            if (resampler == null && sampleRate != outputRate) {
                resampler = new Resampler(sampleRate, outputRate, outputChannels);
            }
            writeSamples(resampler != null ? resampler.process(mixed) : mixed);
        }

        private void writeSamples(short[] samples) throws IOException {
            // 8, 16, 24 and 32 bits give 1, 2, 3 and 4 bytes per sample.
            int bytesPerSample = bits / 8;
            ByteBuffer out = ByteBuffer.allocate(samples.length * bytesPerSample).order(ByteOrder.LITTLE_ENDIAN);
            for (short sample : samples) {
                switch (bits) {
                    case 8:
                        // WAV stores 8-bit as unsigned: -32768 becomes 0, 0 becomes 128 and 32767
                        // becomes 255.
                        out.put((byte) ((sample >> 8) + 128));
                        break;
                    case 16:
                        out.putShort(sample);
                        break;
                    case 24: {
                        // The 16-bit sample fills the top two of three bytes; the lowest is zero.
                        int value = sample << 8;
                        out.put((byte) value);
                        out.put((byte) (value >> 8));
                        out.put((byte) (value >> 16));
                        break;
                    }
                    default:
                        // 32-bit: the sample fills the top 16 bits.
                        out.putInt(sample << 16);
                        break;
                }
            }
            dataSize += out.capacity();
            if (dataSize > MAX_WAV_DATA_SIZE) {
                throw new IOException("WAV output exceeds the maximum size of a WAV file (about 4 GB)");
            }
            file.write(out.array());
        }

        void finish(int sourceRate, int sourceChannels) throws IOException {
            try {
                // With no samples written, the header falls back to the targets or the decoded
                // format, with a data size of 0.
                if (outputRate == 0) {
                    outputRate = targetRate != null ? targetRate : sourceRate;
                    outputChannels = targetChannels != null ? targetChannels : sourceChannels;
                }
                if (resampler != null) {
                    writeSamples(resampler.flush());
                }
                // Back to the start to replace the placeholder.
                file.seek(0L);
                file.write(wavHeader(dataSize, outputRate, outputChannels, bits));
            } finally {
                // The file is closed even if writing the header fails.
                file.close();
            }
        }

        void close() {
            try {
                file.close();
            } catch (IOException ignored) {
                // The file is deleted next.
            }
        }
    }

    // The canonical 44-byte RIFF/WAVE header for integer PCM.
    static byte[] wavHeader(long dataSize, int sampleRate, int channels, int bits) {
        ByteBuffer header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'});
        // RIFF size is 36 more than the data, so 1000 gives 1036. The int cast keeps the low 32
        // bits, which are the unsigned value.
        header.putInt((int) (36L + dataSize));
        header.put(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        // A fmt chunk of 16 bytes, audio format 1 (integer PCM).
        header.putInt(16);
        header.putShort((short) 1);
        header.putShort((short) channels);
        header.putInt(sampleRate);
        // Byte rate and block align: 44100 Hz stereo 16-bit gives 176400 and 4.
        header.putInt(sampleRate * channels * bits / 8);
        header.putShort((short) (channels * bits / 8));
        header.putShort((short) bits);
        header.put(new byte[]{'d', 'a', 't', 'a'});
        header.putInt((int) dataSize);
        return header.array();
    }

    // Collects all decoded samples, in the format of the first chunk.
    private static final class PcmBuffer implements PcmSink {
        /**
         * Starts at 65536 samples and grows as needed.
         */
        short[] data = new short[1 << 16];
        int size;
        int sampleRate;
        int channels;
        long durationUs;

        @Override
        public void write(short[] samples, int fromFrame, int toFrame, int sampleRate, int channels) {
            // The first chunk fixes the rate and channels; later chunks are mixed to these
            // channels but not resampled.
            if (this.sampleRate == 0) {
                this.sampleRate = sampleRate;
                this.channels = channels;
            }
            short[] mixed = mixChannels(samples, fromFrame, toFrame, channels, this.channels);
            if (size + mixed.length > data.length) {
                // Grows to double the size, or to exactly what is needed if that is larger.
                data = Arrays.copyOf(data, Math.max(data.length * 2, size + mixed.length));
            }
            System.arraycopy(mixed, 0, data, size, mixed.length);
            size += mixed.length;
            // Per-chunk duration truncated to whole µs: 1024 frames at 44100 Hz add 23219 µs.
            durationUs += (toFrame - fromFrame) * 1_000_000L / sampleRate;
        }
    }

    // Encodes the samples to AAC-LC at 128 kbit/s and muxes them into an MPEG-4 file.
    private static void encodeM4a(PcmBuffer pcm, String outputPath) throws IOException {
        // An empty buffer fails before any file is touched.
        if (pcm.size == 0) {
            throw new IOException("No audio samples to encode");
        }
        File output = new File(outputPath);
        output.delete();
        int sampleRate = pcm.sampleRate;
        int channels = pcm.channels;
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128_000);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            // The output file is created here, after the encoder has started.
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackIndex = -1;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int offset = 0;
            long framesQueued = 0L;
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!inputDone) {
                    int inputIndex = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inputIndex >= 0) {
                        ByteBuffer input = encoder.getInputBuffer(inputIndex);
                        input.clear();
                        input.order(ByteOrder.nativeOrder());
                        // Input room is rounded down to whole frames and counted in samples: a
                        // 16384-byte stereo buffer gives 8192.
                        int room = input.remaining() / (2 * channels) * channels;
                        int count = Math.min(room, pcm.size - offset);
                        // Timestamps come from frames queued so far: 44100 frames at 44100 Hz give
                        // 1_000_000 µs.
                        long timeUs = framesQueued * 1_000_000L / sampleRate;
                        // With all samples queued, an empty end-of-stream buffer follows.
                        if (count <= 0) {
                            encoder.queueInputBuffer(inputIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // The short view takes the native order set above.
                            input.asShortBuffer().put(pcm.data, offset, count);
                            encoder.queueInputBuffer(inputIndex, 0, count * 2, timeUs, 0);
                            offset += count;
                            framesQueued += count / channels;
                        }
                    }
                }
                int outputIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The track is added once the encoder announces its format, and the muxer must
                    // start before any sample is written.
                    trackIndex = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                    muxerStarted = true;
                } else if (outputIndex >= 0) {
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                    // The codec config travels in the track format, not as a sample.
                    if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        if (!muxerStarted) {
                            // Samples cannot be muxed before the track exists.
                            throw new IllegalStateException("Encoder output came before its format");
                        }
                        ByteBuffer encoded = encoder.getOutputBuffer(outputIndex);
                        encoded.position(info.offset);
                        encoded.limit(info.offset + info.size);
                        muxer.writeSampleData(trackIndex, encoded, info);
                    }
                    encoder.releaseOutputBuffer(outputIndex, false);
                }
            }
            // Stopped only if started; a muxer that never started has nothing to finalize.
            if (muxerStarted) {
                muxer.stop();
            }
        } catch (IOException | RuntimeException e) {
            // The partial file is removed before the exception leaves.
            output.delete();
            throw e;
        } finally {
            try {
                encoder.stop();
            } catch (IllegalStateException ignored) {
                // Not started: nothing to stop.
            }
            encoder.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (IllegalStateException ignored) {
                    // Released after a failed stop.
                }
            }
        }
    }

    private static String formatName(String mime) {
        // mime is never null here, because openAudioTrack returns only tracks with a non-null
        // audio/ type.
        switch (mime) {
            case "audio/mpeg":
                return "mp3";
            case "audio/mp4a-latm":
                return "aac";
            case "audio/raw":
                return "pcm";
            case "audio/3gpp":
            case "audio/amr-wb":
                return "amr";
            default:
                // Other types lose their audio/ prefix: audio/flac gives flac.
                return mime.substring("audio/".length());
        }
    }
}
