// Stand-in for the ads SDK's APK-verifier certificate that keeps its original encoding (library internal merged into app code).
package ads_mobile_sdk;

import java.math.BigInteger;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

public final class EncodedX509Certificate extends X509Certificate {
    public final X509Certificate wrapped;
    public final byte[] encoded;

    public EncodedX509Certificate(X509Certificate wrapped, byte[] encoded) {
        this.wrapped = wrapped;
        this.encoded = encoded;
    }

    @Override public byte[] getEncoded() { return encoded; }
    @Override public void checkValidity() throws java.security.cert.CertificateExpiredException, java.security.cert.CertificateNotYetValidException { wrapped.checkValidity(); }
    @Override public void checkValidity(Date date) throws java.security.cert.CertificateExpiredException, java.security.cert.CertificateNotYetValidException { wrapped.checkValidity(date); }
    @Override public int getVersion() { return wrapped.getVersion(); }
    @Override public BigInteger getSerialNumber() { return wrapped.getSerialNumber(); }
    @Override public Principal getIssuerDN() { return wrapped.getIssuerDN(); }
    @Override public Principal getSubjectDN() { return wrapped.getSubjectDN(); }
    @Override public Date getNotBefore() { return wrapped.getNotBefore(); }
    @Override public Date getNotAfter() { return wrapped.getNotAfter(); }
    @Override public byte[] getTBSCertificate() throws java.security.cert.CertificateEncodingException { return wrapped.getTBSCertificate(); }
    @Override public byte[] getSignature() { return wrapped.getSignature(); }
    @Override public String getSigAlgName() { return wrapped.getSigAlgName(); }
    @Override public String getSigAlgOID() { return wrapped.getSigAlgOID(); }
    @Override public byte[] getSigAlgParams() { return wrapped.getSigAlgParams(); }
    @Override public boolean[] getIssuerUniqueID() { return wrapped.getIssuerUniqueID(); }
    @Override public boolean[] getSubjectUniqueID() { return wrapped.getSubjectUniqueID(); }
    @Override public boolean[] getKeyUsage() { return wrapped.getKeyUsage(); }
    @Override public int getBasicConstraints() { return wrapped.getBasicConstraints(); }
    @Override public void verify(PublicKey key) throws java.security.cert.CertificateException, java.security.NoSuchAlgorithmException, java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException { wrapped.verify(key); }
    @Override public void verify(PublicKey key, String sigProvider) throws java.security.cert.CertificateException, java.security.NoSuchAlgorithmException, java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException { wrapped.verify(key, sigProvider); }
    @Override public String toString() { return wrapped.toString(); }
    @Override public PublicKey getPublicKey() { return wrapped.getPublicKey(); }
    @Override public boolean hasUnsupportedCriticalExtension() { return wrapped.hasUnsupportedCriticalExtension(); }
    @Override public Set<String> getCriticalExtensionOIDs() { return wrapped.getCriticalExtensionOIDs(); }
    @Override public Set<String> getNonCriticalExtensionOIDs() { return wrapped.getNonCriticalExtensionOIDs(); }
    @Override public byte[] getExtensionValue(String oid) { return wrapped.getExtensionValue(oid); }
}
