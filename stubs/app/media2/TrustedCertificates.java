// Stand-in for Play services' GoogleCertificates lists (outside library, not served here).
package app.media2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Google certificate data is not part of this tree: every set starts empty, so no package is
 * trusted until a caller adds a certificate with trust().
 */
public final class TrustedCertificates {
    public static final List<Object> broadSignatures = new ArrayList<>();
    public static final List<Object> strictSignatures = new ArrayList<>();
    public static CertificateData[] signatureArray = new CertificateData[0];

    private TrustedCertificates() {
    }

    public static synchronized void trust(byte[] certificate) {
        broadSignatures.add(certificate);
        strictSignatures.add(certificate);
        signatureArray = Arrays.copyOf(signatureArray, signatureArray.length + 1);
        signatureArray[signatureArray.length - 1] = new CertificateBytes(certificate);
    }
}
