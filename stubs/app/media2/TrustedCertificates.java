// Stand-in for Play services' GoogleCertificates lists (outside library, not served here).
package app.media2;

import java.util.Collections;
import java.util.List;

/**
 * The Google certificate data is not part of this tree, so every set is empty and no package is
 * trusted; signatureArray[0] does not exist either.
 */
public final class TrustedCertificates {
    public static final List<Object> broadSignatures = Collections.emptyList();
    public static final List<Object> strictSignatures = Collections.emptyList();
    public static final CertificateData[] signatureArray = new CertificateData[0];

    private TrustedCertificates() {
    }
}
