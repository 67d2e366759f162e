/*
 * Runs the non-editor roles of VideoEditorPlugin under Robolectric and prints each result. It
 * builds signed PackageInfo values for the signature checks and gives module selection fixed
 * remote and local versions. It then asks create for the component of two plugins, opens a muxer
 * on a cache path and on a path in a missing directory, and reads MIME profiles and camcorder
 * profiles. The one test method runs these steps in order. They share only the application context
 * and the plugin built with 6, and the shadow camcorder profile must be added before getProfile
 * and hasProfile are called.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import app.media2.CertificateBytes;
import app.media2.VideoEditorPlugin;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;

/**
 * The roles merged into VideoEditorPlugin beside the video editor: Play services' signature check
 * and module selection, ML Kit's cleaner and context, Media3's muxer and MIME lists, CameraX's
 * camcorder profiles. Run: mvn -q test -Dtest=PluginRolesExample
 */
@RunWith(RobolectricTestRunner.class)
public class PluginRolesExample {
    /**
     * Fills both the signatures array and a SigningInfo, so a check reading either field sees the
     * same certificates. SigningInfo has no public setter, so the Robolectric shadow sets its
     * signatures.
     */
    static PackageInfo signedWith(String name, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = signatures;
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(signatures);
        return info;
    }

    /**
     * Answers fixed remote and local versions and ignores the context, module id and staging flag,
     * so each selectModule case below is decided by the two numbers alone.
     */
    static modules.VersionSource versions(int remote, int local) {
        return new modules.VersionSource() {
            public int remoteVersion(Context context, String moduleId, boolean forceStaging) { return remote; }
            public int localVersion(Context context, String moduleId) { return local; }
        };
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This plugin serves the module, create, muxer, MIME-list and profile calls below; only
        // the cleaner case needs a second plugin.
        VideoEditorPlugin plugin = new VideoEditorPlugin(6);

        // Signatures: the trusted list holds no key here, so every package is refused.
        Signature key = new Signature(new byte[] {0x30, 0x01, 0x0a});
        // Differs from key only in its last byte, so the package signed with both carries two
        // distinct certificates.
        Signature other = new Signature(new byte[] {0x30, 0x01, 0x0b});
        PackageInfo single = signedWith("app.example.single", key);
        PackageInfo several = signedWith("app.example.several", key, other);
        System.out.println("isGoogleSigned(one signature): " + VideoEditorPlugin.isGoogleSigned(single));
        System.out.println("isGoogleSigned(several signatures): " + VideoEditorPlugin.isGoogleSigned(several));
        System.out.println("isGoogleSigned(null): " + VideoEditorPlugin.isGoogleSigned(null));
        // Built from key's own bytes, so it stands for the only certificate of the
        // single-signature package; the identity test on the next line prints match only when
        // findSignature returns this very object.
        CertificateBytes candidate = new CertificateBytes(key.toByteArray());
        System.out.println("findSignature(one signature, its own key): "
                + (VideoEditorPlugin.findSignature(single, candidate) == candidate ? "match" : "none"));
        // For the two-signature package the result is printed as is, so whatever findSignature
        // returns there shows directly.
        System.out.println("findSignature(several signatures, a key): " + VideoEditorPlugin.findSignature(several, candidate));

        // Module selection: 1 = remote, -1 = local, 0 = none.
        for (int[] v : new int[][] {{3, 2}, {0, 2}, {0, 0}}) {
            // The three pairs cover a remote newer than the local (3 over 2), no remote with a
            // local copy (0 and 2), and neither (0 and 0).
            modules.SelectionResult s = plugin.selectModule(context, "vision.barcode", versions(v[0], v[1]));
            System.out.println("selectModule(remote " + v[0] + ", local " + v[1] + "): selection=" + s.selection
                    + " remote=" + s.remoteVersion + " local=" + s.localVersion);
        }

        // ML Kit components: variant 26 builds the cleaner, any other the context holder.
        components.ServiceRegistry registry = new components.ServiceRegistry() {
            // Answers every lookup by casting the application context, so a request for a type the
            // context is not an instance of throws ClassCastException.
            public <T> T get(Class<T> type) { return type.cast(context); }
        };
        // A separate plugin built with 26 is needed because create's result depends on that
        // number; the cast fails if anything other than a cleaner comes back.
        mlcommon.ResourceCleaner cleaner = (mlcommon.ResourceCleaner) new VideoEditorPlugin(26).create(registry);
        System.out.println("create(variant 26): cleaner with " + cleaner.references.size() + " reference(s) watched");
        // The plugin built with 6 yields the context holder, whose package name comes from the
        // context the registry handed over.
        mlcommon.ContextHolder holder = (mlcommon.ContextHolder) plugin.create(registry);
        System.out.println("create(variant 6): context holder of " + holder.context.getPackageName());

        // Muxer and its MIME lists.
        String path = new File(context.getCacheDir(), "out.mp4").getPath();
        app.imageloader.MuxerWrapper muxer = (app.imageloader.MuxerWrapper) plugin.createMuxer(path);
        System.out.println("createMuxer(" + new File(path).getName() + "): " + muxer.getClass().getSimpleName() + " over a MediaMuxer");
        // Releases the MediaMuxer opened on the cache file before the next attempt, since no
        // samples are written here.
        muxer.muxer.release();
        try {
            // The parent directory does not exist, so opening the output fails; the catch prints
            // the MuxerException's message and the class of its cause.
            plugin.createMuxer("/nonexistent-dir/out.mp4");
        } catch (muxer.MuxerException e) {
            System.out.println("createMuxer(/nonexistent-dir/out.mp4): " + e.getMessage() + " (" + e.getCause().getClass().getSimpleName() + ")");
        }
        // Track types 2 and 1 are printed as video and audio, and 3 shows the answer for a type
        // outside those two.
        System.out.println("qualityProfile(2 video): " + plugin.qualityProfile(2));
        System.out.println("qualityProfile(1 audio): " + plugin.qualityProfile(1));
        System.out.println("qualityProfile(3): " + plugin.qualityProfile(3));

        // Camcorder profiles: camera 0 has a 720p high-quality profile, camera 1 none.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(30,
                CamcorderProfile.QUALITY_HIGH, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 4_000_000, 30,
                1280, 720, MediaRecorder.AudioEncoder.AAC, 128_000, 44_100, 2));
        // Reads back the shadow profile added above, which was given 1280 by 720 and 30 fps in
        // createProfile.
        CamcorderProfile profile = plugin.getProfile(0, CamcorderProfile.QUALITY_HIGH);
        System.out.println("getProfile(0, high): " + profile.videoFrameWidth + "x" + profile.videoFrameHeight + " at " + profile.videoFrameRate + " fps");
        // Camera 1 has no registered profile, so its answer shows the missing case beside camera
        // 0's.
        System.out.println("hasProfile(0, high): " + plugin.hasProfile(0, CamcorderProfile.QUALITY_HIGH)
                + ", hasProfile(1, high): " + plugin.hasProfile(1, CamcorderProfile.QUALITY_HIGH));
    }
}
