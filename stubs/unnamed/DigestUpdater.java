// Stand-in for an ads SDK internal (library code merged into app files by the release build).
package unnamed;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, java.security.MessageDigest messageDigest);
}
