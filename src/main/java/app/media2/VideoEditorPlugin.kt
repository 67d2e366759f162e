/*
 * Provides one class that implements several factory, provider and listener interfaces, and gives
 * each interface call a small concrete answer. The variant field, set by the constructor used,
 * decides what create() builds. The companion object checks whether an installed package is signed
 * by a certificate in TrustedCertificates. It compares signing certificate bytes and falls back to
 * the single legacy signature when the certificate history cannot be read. Each suspend editing
 * method follows the same order: validate the inputs on the IO dispatcher, obtain an output file,
 * run the export on the Main dispatcher, and return the output file's absolute path.
 */
package app.media2

import app.export.adjustSpeedExport
import app.export.AspectRatioValidator
import app.export.AudioExtractFileCreator
import app.export.concatenateVideosExport
import app.export.CroppedVideoFileCreator
import app.export.extractAudioExport
import app.export.cropVideoExport
import app.export.flipVideoExport
import app.export.InputFileCheck
import app.export.InputFileValidator
import app.export.MergedVideoFile
import app.export.MutedVideoFile
import app.export.removeAudioExport
import app.export.ResolveMergeLayout
import app.export.rotateVideoExport
import app.export.RotatedVideoFile
import app.export.RotationValidator
import app.export.ScaleInputValidator
import app.export.SpeedAdjustedFileCreator
import app.export.SpeedValidator
import app.export.TempVideoFileCreator
import app.export.transcodeVideoJob
import app.export.TrimValidator
import app.export.trimVideoExport
import app.export.TrimmedVideoFile
import app.export.VideoInputValidator
import app.export.VideoSizeReader
import app.export.VideoPathsValidator
import app.export.ThumbnailWriter

import app.imageloader.MuxerWrapper

import androidx.preference.ListPreference
import androidx.preference.Preference

import com.google.android.gms.internal.ads.xu

import com.google.common.collect.ImmutableList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.SigningInfo
import android.media.CamcorderProfile
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.os.Build
import android.text.TextUtils
import android.util.Log

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

import certlists.ArraySequence
import checks.ElementChecks
import collections.PresizedMap
import collections.SimpleSet
import database.OpenCallback
import mlcommon.CleanerReference
import mlcommon.ContextHolder
import mlcommon.ResourceCleaner
import modules.SelectionResult
import modules.VersionSource
import muxer.Muxer
import muxer.MuxerException
import providers.ServiceProvider
import sqlite.Configuration
import sqlite.OpenHelper
import sqliteframework.DatabaseOpenHelper
import tasks.CleanupTask

import muxer.MuxerFactory
import recorder.RecorderFactory
import camera.ProfileProvider
import modules.CameraProfileSource
import sqlite.CompressorFactory
import events.EventListener
import channels.ChannelFactory
import preferences.SummaryProvider
import loaders.ModuleLoader
import components.ServiceFactory
import components.ServiceRegistry

class VideoEditorPlugin : MuxerFactory, RecorderFactory, ProfileProvider, CameraProfileSource,
    CompressorFactory, EventListener, ChannelFactory, SummaryProvider, ModuleLoader, ServiceFactory {

    /**
     * Set once by whichever constructor runs and read only by create(). The value 26 selects the
     * cleaner branch, and every other value builds a ContextHolder. The only constructor that can
     * give 26 is the one taking an Int; the others fix it at 5, 10 or 11.
     */
    @JvmField
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    constructor(provider: ServiceProvider) {
        variant = 5
    }

    constructor() {
        variant = 10
        PresizedMap(0)
        SimpleSet()
    }

    constructor(context: Context) {
        variant = 11
        context.applicationContext
    }

    companion object {
        @JvmField
        var instance: VideoEditorPlugin? = null

        @JvmField
        var sharedInstance: VideoEditorPlugin? = null

        /**
         * Returns false for a null PackageInfo. Otherwise it builds a sequence of signing
         * certificate bytes and returns true as soon as any entry is byte-equal to any entry of
         * the chosen trusted list. Any IllegalArgumentException thrown while building or checking
         * that sequence sends control to the catch block, which uses findSignature on the legacy
         * signatures instead.
         */
        @JvmStatic
        fun isGoogleSigned(info: PackageInfo?): Boolean {
            if (info != null) {
                // Store/services packages only get the broad set when installed as (updated) system apps
                val allowBroad: Int
                // Packages with any other name always get the broad set. For these two names the
                // broad set needs either bit of the 0x81 mask in ApplicationInfo.flags; a missing
                // applicationInfo counts as neither bit set.
                if ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName) {
                    val applicationInfo: ApplicationInfo? = info.applicationInfo
                    if (applicationInfo == null || (applicationInfo.flags and 0x81) == 0) {
                        allowBroad = 0
                    } else {
                        allowBroad = 1
                    }
                } else {
                    allowBroad = 1
                }
                try {
                    val trusted = if (allowBroad != 0) TrustedCertificates.broadSignatures else TrustedCertificates.strictSignatures
                    val sdk = Build.VERSION.SDK_INT
                    val history: ArraySequence
                    // Below API 28 only the legacy signatures array is used, and only when it
                    // holds exactly one entry. Zero or several signatures leave the history empty,
                    // which throws at the emptiness check and so reaches the fallback.
                    if (sdk < 28) {
                        val signatures = info.signatures
                        var bytes: ByteArray? = null
                        if (signatures != null && signatures.size == 1) {
                            bytes = signatures[0].toByteArray()
                        }
                        if (bytes != null) {
                            val elements = arrayOf<Any?>(bytes)
                            ElementChecks.checkNotNull(elements, 1)
                            history = ArraySequence(elements, 1)
                        } else {
                            history = ArraySequence.EMPTY
                        }
                    } else {
                        if (sdk < 28) {
                            throw IllegalStateException()
                        }
                        // From API 28 on, multiple signers or a null history give an empty
                        // sequence. Otherwise every certificate in the rotation history is
                        // collected in order.
                        val signingInfo: SigningInfo? = info.signingInfo
                        if (signingInfo != null && !signingInfo.hasMultipleSigners()
                            && signingInfo.signingCertificateHistory != null
                        ) {
                            var elements = arrayOfNulls<Any>(4)
                            val certificateHistory = signingInfo.signingCertificateHistory
                            var count = 0
                            for (signature in certificateHistory) {
                                val bytes = signature.toByteArray()
                                val capacity = elements.size
                                val needed = count + 1
                                if (needed < 0) {
                                    throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
                                }
                                // Grow the backing array by about half when it is full
                                var newCapacity: Int
                                if (needed <= capacity) {
                                    newCapacity = capacity
                                } else {
                                    // Grows the array to capacity × 1.5 + 1. With the starting
                                    // capacity of 4, the fifth certificate gives (4 >> 1) + 4 + 1
                                    // = 7, and the eighth grows it from 7 to 3 + 7 + 1 = 11.
                                    newCapacity = (capacity shr 1) + capacity + 1
                                    if (newCapacity < needed) {
                                        val highestOneBit = Integer.highestOneBit(count)
                                        newCapacity = highestOneBit + highestOneBit
                                    }
                                    // An Int overflow in the growth arithmetic shows up as a
                                    // negative value, so it is clamped to Int.MAX_VALUE.
                                    if (newCapacity < 0) {
                                        newCapacity = Int.MAX_VALUE
                                    }
                                }
                                if (newCapacity > capacity) {
                                    elements = Arrays.copyOf(elements, newCapacity)
                                }
                                elements[count] = bytes
                                count = needed
                            }
                            // ArraySequence gets the filled count, so slots past count that were
                            // left null by the growth are not part of the sequence.
                            history = if (count == 0) ArraySequence.EMPTY else ArraySequence(elements, count)
                        } else {
                            history = ArraySequence.EMPTY
                        }
                    }
                    // This exception is caught by the surrounding catch, so an unreadable history
                    // goes to the legacy-signature fallback rather than leaving the method.
                    if (history.isEmpty()) {
                        throw IllegalArgumentException("Unable to obtain package certificate history.")
                    }
                    val list = history.asList()
                    val size = list.size
                    var index = 0
                    // The outer loop walks the package's certificate history in order. The inner
                    // loop starts a fresh iterator over the trusted list for each certificate, so
                    // a match on any historical certificate counts, not just the current one.
                    while (index < size) {
                        val bytes = list[index] as ByteArray
                        val iterator = trusted.listIterator(0)
                        while (iterator.hasNext()) {
                            if (Arrays.equals(bytes, iterator.next() as ByteArray)) {
                                return true
                            }
                        }
                        index++
                    }
                    return false
                } catch (e: IllegalArgumentException) {
                    // In the fallback the broad case accepts any entry of signatureArray, while
                    // the strict case accepts only its first entry. A null result returns false;
                    // any match falls through to return true below.
                    Log.i("GoogleSignatureVerifier", "package info is not set correctly")
                    if ((if (allowBroad != 0) findSignature(info, *TrustedCertificates.signatureArray)
                        else findSignature(info, TrustedCertificates.signatureArray[0])) == null
                    ) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun findSignature(info: PackageInfo, vararg candidates: CertificateData): CertificateData? {
            val signatures = info.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val actual = CertificateBytes(info.signatures!![0].toByteArray())
                for (index in candidates.indices) {
                    if (candidates[index] == actual) {
                        return candidates[index]
                    }
                }
            }
            return null
        }
    }

    /**
     * Track type 2 maps to the video profile list and 1 to the audio list. Any other type gets an
     * empty immutable list.
     */
    override fun qualityProfile(trackType: Int): ImmutableList<String> {
        if (trackType == 2) {
            return MuxerWrapper.videoProfile
        }
        if (trackType == 1) {
            return MuxerWrapper.audioProfile
        }
        return ImmutableList.of()
    }

    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * The cast throws ClassCastException for any Preference that is not a ListPreference. A null
     * or empty entry is replaced by a string resource looked up through the preference's own
     * context.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val preference1 = preference as ListPreference
        if (TextUtils.isEmpty(preference1.entry)) {
            return preference1.context.getString(2131558480)
        }
        return preference1.entry
    }

    // Prefers the remote version and falls back to the local one
    override fun selectModule(context: Context, moduleId: String, versions: VersionSource): SelectionResult {
        val selection = SelectionResult()
        selection.remoteVersion = versions.remoteVersion(context, moduleId, true)
        // A non-zero remote version ends the method with selection 1, and the local version is
        // never queried. Only when the remote version is 0 is the local one read and, if non-zero,
        // selection set to -1. When both are 0, selection keeps whatever SelectionResult starts
        // with.
        if (selection.remoteVersion != 0) {
            selection.selection = 1
            return selection
        }
        selection.localVersion = versions.localVersion(context, moduleId)
        if (selection.localVersion != 0) {
            selection.selection = -1
        }
        return selection
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    /**
     * Copies each Configuration field straight into DatabaseOpenHelper. The nullable casts let a
     * null context, name or callback pass through without a cast failure here.
     */
    override fun createOpenHelper(configuration: Configuration): OpenHelper {
        return DatabaseOpenHelper(
            configuration.context as Context?,
            configuration.name as String?,
            configuration.callback as OpenCallback?,
            configuration.noBackupDirectory,
            configuration.allowDataLoss
        )
    }

    override fun flush() {}

    /**
     * Variant 26 builds a ResourceCleaner and starts a background thread over its queue and
     * reference list before returning the cleaner. Every call in that branch starts another
     * thread. All other variants wrap the Context taken from the registry.
     */
    override fun create(registry: ServiceRegistry): Any {
        return when (variant) {
            26 -> {
                val cleaner = ResourceCleaner()
                val cleanupTask = CleanupTask(1)
                val queue = cleaner.queue
                val references = cleaner.references
                // The reference is added to the list before the thread is started, so the runnable
                // sees it from its first run.
                references.add(CleanerReference(cleaner, queue, references, cleanupTask))
                val cleanerRunnable = xu(queue, references, 17)
                val thread = Thread(cleanerRunnable, "MlKitCleaner")
                // As a daemon, the cleaner thread does not keep the process's JVM alive on its
                // own.
                thread.isDaemon = true
                thread.start()
                cleaner
            }
            else -> ContextHolder(registry.get(Context::class.java) as Context?)
        }
    }

    override fun onEvent(type: Int, data: Any?) {}

    @Throws(MuxerException::class)
    override fun createMuxer(path: String): Muxer {
        val muxer: MediaMuxer
        try {
            muxer = MediaMuxer(path, 0)
        } catch (e: IOException) {
            throw MuxerException("Error creating muxer", e)
        }
        return MuxerWrapper(muxer)
    }

    /**
     * If the validator throws, the method stops before any output file is created. The file
     * creator's result is cast to File, so a different return type fails with ClassCastException.
     */
    suspend fun extractAudio(context: Context, videoPath: String): String {
        withContext(Dispatchers.IO) {
            InputFileValidator(videoPath, null).invoke(this, null)
        }
        val sourceFile = withContext(Dispatchers.IO){
            AudioExtractFileCreator(context, null).invoke(this, null) as File
        }
        // The export job runs on the main dispatcher, and the path of the file it writes is the
        // method's result.
        return withContext(
            Dispatchers.Main
        ) {
            extractAudioExport(videoPath,context, sourceFile); sourceFile.absolutePath
        }
    }

    /**
     * Validation of the path and flip direction finishes before the temporary output file is
     * created. The export then writes into that file.
     */
    suspend fun flipVideo(context: Context,
                                videoPath: String,
                                flipDirection: String): String {
        withContext(Dispatchers.IO) {
            VideoInputValidator(videoPath,flipDirection, null).invoke(this, null)
        }
        val sourceFile = withContext(Dispatchers.IO){ TempVideoFileCreator(context, null).invoke(this, null) as File}
        return withContext(Dispatchers.Main){
            flipVideoExport(videoPath, flipDirection, context, sourceFile); sourceFile.absolutePath
        }
    }

    /**
     * Four steps run in order: validate the path list, create the destination file, and resolve
     * the merge layout, all on IO. The concatenation then runs on Main, using both the layout and
     * the original path list.
     */
    suspend fun mergeVideos(
        context: Context,
        pathList: List<String>
    ): String {
        withContext(Dispatchers.IO) { VideoPathsValidator(pathList, null).invoke(this, null) }

        val destFile = withContext(Dispatchers.IO) { MergedVideoFile(context, null).invoke(this, null) as File }

        val mediaClips = withContext(Dispatchers.IO) { ResolveMergeLayout(pathList, null).invoke(this, null) as app.export.MergeLayout }

        return withContext(Dispatchers.Main) {
            concatenateVideosExport(mediaClips, pathList, context, destFile); destFile.absolutePath
        }
    }


    /**
     * TrimValidator checks both bounds together with the path before the output file exists. The
     * same startMs and endMs go unchanged to the export.
     */
    suspend fun trimVideo(
        context: Context,
        videoPath: String,
        startMs: Long,
        endMs: Long
    ): String {
        withContext(Dispatchers.IO) { TrimValidator(startMs, endMs, videoPath, null).invoke(this, null) }

        val sourceFile = withContext(Dispatchers.IO) { TrimmedVideoFile(context, null).invoke(this, null) as File }

        return withContext(
            Dispatchers.Main
        ) { trimVideoExport(videoPath, startMs, endMs, context, sourceFile); sourceFile.absolutePath }
    }


    /**
     * Follows the validate, create, export pattern, passing the rotation angle through unchanged
     * to both the validator and the export.
     */
    suspend fun rotateVideo(
        context: Context,
        videoPath: String,
        rotationAngle: Float
    ): String {
        withContext(Dispatchers.IO) { RotationValidator(videoPath, rotationAngle, null).invoke(this, null) }

        val destFile = withContext(Dispatchers.IO){ RotatedVideoFile(context, null).invoke(this, null) as File }

        return withContext(Dispatchers.Main) {
            rotateVideoExport(videoPath, rotationAngle, context, destFile); destFile.absolutePath
        }
    }


    /**
     * Same order as the other editors: check the input file, create the muted output file, then
     * run the export on Main.
     */
    suspend fun removeAudio(
        context: Context,
        videoPath: String
    ): String {
        withContext(Dispatchers.IO) { InputFileCheck(videoPath, null).invoke(this, null) }

        val sourceFile = withContext(Dispatchers.IO){MutedVideoFile(context, null).invoke(this, null) as File}

        return withContext(
            Dispatchers.Main
        ) {
            removeAudioExport(videoPath,context, sourceFile); sourceFile.absolutePath
        }
    }

    /**
     * Computes the largest centred-ratio window that fits the frame and passes it to the export as
     * relative extents, not pixel sizes.
     */
    suspend fun cropVideo(
        context: Context,
        videoPath: String,
        aspectRatio: String
    ): String {

        withContext(Dispatchers.IO) { AspectRatioValidator(videoPath, aspectRatio, null).invoke(this, null) }

        val sourceFile = withContext(Dispatchers.IO) { CroppedVideoFileCreator(context, null).invoke(this, null) as File }

        // The retriever is created on the calling dispatcher and handed to VideoSizeReader, which
        // uses it on IO.
        val retriever =  MediaMetadataRetriever()
        val dims = withContext(Dispatchers.IO) {
            VideoSizeReader(retriever, videoPath, null).invoke(this, null) as Pair<Float, Float>
        }
        val videoWidth = dims.first.toFloat()
        val videoHeight = dims.second.toFloat()

        // Rejecting non-positive sizes here keeps the width / height division below from producing
        // infinity or NaN.
        if (videoWidth <= 0f || videoHeight <= 0f) {
            throw IllegalArgumentException("Could not read video dimensions")
        }

        // Expects "W:H". A string with no colon throws during destructuring, and a non-numeric
        // part throws NumberFormatException. Parts after the second are ignored.
        val (numerator, denominator) = aspectRatio.split(":").map { it.toFloat() }
        val desiredRatio = numerator / denominator

        var cropWidth = videoWidth
        var cropHeight = videoHeight

        // A frame wider than the target keeps full height. For example, 1920×1080 with "1:1":
        // 1.777 ≥ 1.0, so the crop is 1080×1080. A taller frame keeps full width, so 1080×1920
        // with "1:1" gives 1080×1080 as well.
        if (videoWidth / videoHeight >= desiredRatio) {
            cropHeight = videoHeight
            cropWidth = videoHeight * desiredRatio
        } else {
            cropWidth = videoWidth
            cropHeight = videoWidth / desiredRatio
        }

        // Continuing the 1920×1080 "1:1" case: relWidth = 1080 / 1920 = 0.5625 and relHeight =
        // 1.0. Each value is at most 1 because the crop never exceeds the frame.
        val relWidth = cropWidth / videoWidth
        val relHeight = cropHeight / videoHeight

        // Each axis is sent as a pair of the negated and positive relative extent. For the example
        // above that is -0.5625, 0.5625 horizontally and -1.0, 1.0 vertically.
        val xMin = -relWidth
        val xScale = relWidth
        val yMin = -relHeight
        val yScale = relHeight

        return withContext(
            Dispatchers.Main
        ) {

            cropVideoExport(
                videoPath,
                xMin, xScale,
                yMin, yScale,
                context, sourceFile
            ); sourceFile.absolutePath
        }
    }
    /**
     * The factor reaches the export only after SpeedValidator accepts it together with the path.
     */
    suspend fun adjustVideoSpeed(
        context: Context,
        videoPath: String,
        factor: Float
    ): String {

        withContext(Dispatchers.IO) { SpeedValidator(videoPath, factor, null).invoke(this, null) }

        val sourceFile = withContext(Dispatchers.IO) { SpeedAdjustedFileCreator(context, null).invoke(this, null) as File }

        return withContext(Dispatchers.Main) {
            adjustSpeedExport(videoPath, factor, context, sourceFile); sourceFile.absolutePath
        }
    }
    suspend fun compressVideo(
        context: Context,
        sourceVideoPath: String,
        targetHeight: Int
    ): String {
        // Validate inputs
        withContext(Dispatchers.IO) { ScaleInputValidator(sourceVideoPath, targetHeight, null).invoke(this, null) }
        // Prepare target directory
        val baseDir = context.getExternalFilesDir("easy_video_editor")!!
        // getExternalFilesDir can return null when external storage is unavailable, in which case
        // the !! above throws before any file work.
        val baseDirPath = baseDir.absolutePath
        // Build output file name
        val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US)
        val timestamp = dateFormat.format(Date())
        // Identifier based on the source path
        val sourceIdentifier = sourceVideoPath.hashCode()

        // The name combines a seconds-resolution timestamp with the path's String.hashCode, which
        // can be negative and so add a '-' to the name. Two calls for the same source within one
        // second produce the same name.
        val fileName = "VID_${timestamp}_${sourceIdentifier}.mp4"
        val outputPath = "$baseDirPath${File.separator}$fileName"
        val destFile = File(outputPath)
        // A file left under the same name is deleted first, so the transcode job writes into a
        // fresh destination.
        if (destFile.exists()) {
            destFile.delete()
        }
        // Unlike the other editors, the returned value is the path string built here rather than
        // being read back from the File.
        return withContext(Dispatchers.Main) {
            transcodeVideoJob(
                targetHeight,
                context,
                sourceVideoPath,
                outputPath,
                destFile
            ); outputPath
        }
    }
    /**
     * All of the work runs on IO, and whatever ThumbnailWriter yields is returned untyped. Null
     * width or height are passed through as they are, for ThumbnailWriter to interpret.
     */
    suspend fun generateThumbnail(
        context: Context,
        inputPath: String,
        positionMs: Long,
        width: Int?,
        height: Int?,
        exactFrame: Boolean,
        quality: Int
    ): Any =
        withContext(Dispatchers.IO) {
            ThumbnailWriter(inputPath, positionMs, quality, width, height, exactFrame, context, null).invoke(this, null)
        }
}
