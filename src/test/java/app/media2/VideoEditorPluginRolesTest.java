/*
 * Exercises several roles of VideoEditorPlugin through one instance built with 6 and another built
 * with 26. The roles are the summary it gives a list preference and its signature checks against
 * bytes registered with TrustedCertificates. They also cover its choice between remote and local
 * module versions, the objects its create method returns for a registry, and its muxer and
 * quality-profile helpers. The signature tests hand it PackageInfo objects whose signers are set
 * on both the legacy field and a Robolectric-shadowed SigningInfo.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import androidx.preference.ListPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorPluginRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final VideoEditorPlugin plugin = new VideoEditorPlugin(6);

    /**
     * Fills both the signatures array and the SigningInfo shadow with the same signers, so the
     * plugin sees one signer list whichever source it reads.
     */
    private static PackageInfo signedWith(String name, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = signatures;
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(signatures);
        return info;
    }

    @Test
    public void listPreferenceSummaryIsTheChosenEntryOrNotSet() {
        assertEquals("Not set", plugin.provideSummary(new ListPreference(context)).toString());
        ListPreference chosen = new ListPreference(context);
        chosen.setEntries(new CharSequence[] {"Low", "High"});
        chosen.setEntryValues(new CharSequence[] {"1", "2"});
        chosen.setValue("2");
        assertEquals("High", plugin.provideSummary(chosen).toString());
    }

    @Test
    public void signatureCheckMatchesOnlyATrustedSingleSigner() {
        byte[] trusted = {0x30, 0x07, 0x01};
        Signature key = new Signature(trusted);
        Signature other = new Signature(new byte[] {0x30, 0x07, 0x02});
        assertFalse(VideoEditorPlugin.isGoogleSigned(signedWith("a.b", other)));
        // The same one-signer package that failed just above now passes, and the only change is
        // that these bytes were registered.
        TrustedCertificates.trust(trusted);
        assertTrue(VideoEditorPlugin.isGoogleSigned(signedWith("a.b", key)));
        // Several signers give no history; the fallback refuses a package with more than one.
        assertFalse(VideoEditorPlugin.isGoogleSigned(signedWith("a.b", key, other)));
        assertFalse(VideoEditorPlugin.isGoogleSigned(null));

        CertificateBytes candidate = new CertificateBytes(trusted);
        // findSignature skips the non-matching candidate listed first and returns the very
        // candidate object whose bytes match the single signer, as assertSame checks.
        assertSame(candidate, VideoEditorPlugin.findSignature(signedWith("a.b", key), new CertificateBytes(new byte[] {1}), candidate));
        // With two signers no candidate comes back, even one whose bytes match.
        assertNull(VideoEditorPlugin.findSignature(signedWith("a.b", key, other), candidate));
    }

    @Test
    public void moduleSelectionPrefersRemoteThenLocal() {
        // Each row holds the remote version, the local version and the expected selection. Remote
        // 3 with local 2 gives 1, remote 0 with local 2 gives -1, and both 0 gives 0.
        int[][] cases = {{3, 2, 1}, {0, 2, -1}, {0, 0, 0}};
        for (int[] c : cases) {
            modules.SelectionResult result = plugin.selectModule(context, "m", new modules.VersionSource() {
                public int remoteVersion(Context context, String moduleId, boolean forceStaging) { return c[0]; }
                public int localVersion(Context context, String moduleId) { return c[1]; }
            });
            assertEquals(c[2], result.selection);
        }
    }

    @Test
    public void componentsAndMuxer() throws Exception {
        components.ServiceRegistry registry = new components.ServiceRegistry() {
            // The registry answers every type by casting the application context, so a lookup for
            // any type the context is not fails with ClassCastException.
            public <T> T get(Class<T> type) { return type.cast(context); }
        };
        // The plugin built with 26 creates a ResourceCleaner holding one reference, while the one
        // built with 6 creates a ContextHolder that keeps the registry's context.
        assertEquals(1, ((mlcommon.ResourceCleaner) new VideoEditorPlugin(26).create(registry)).references.size());
        assertSame(context, ((mlcommon.ContextHolder) plugin.create(registry)).context);

        // An output path inside a directory that does not exist makes createMuxer throw
        // MuxerException, with the IOException as its cause.
        muxer.MuxerException error = assertThrows(muxer.MuxerException.class, () -> plugin.createMuxer("/nonexistent-dir/out.mp4"));
        assertTrue(error.getCause() instanceof java.io.IOException);
        // Profile 2 starts with the AVC video type, profile 1 with the AAC audio type, and profile
        // 0 is empty.
        assertEquals("video/avc", plugin.qualityProfile(2).get(0));
        assertEquals("audio/mp4a-latm", plugin.qualityProfile(1).get(0));
        assertTrue(plugin.qualityProfile(0).isEmpty());
    }
}
