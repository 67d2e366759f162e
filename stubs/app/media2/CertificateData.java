// Stand-in for Play services' GoogleCertificates certificate holder (outside library); equal when the bytes are.
package app.media2;

import java.util.Arrays;

public abstract class CertificateData {
    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CertificateData && Arrays.equals(getBytes(), ((CertificateData) obj).getBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getBytes());
    }
}
