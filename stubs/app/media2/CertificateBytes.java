// Stand-in for Play services' GoogleCertificates byte-array certificate (outside library).
package app.media2;

public class CertificateBytes extends CertificateData {
    private final byte[] bytes;

    public CertificateBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
