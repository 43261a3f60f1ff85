// Stand-in for an ads SDK internal (library code merged into app files by the release build).
package unnamed;

public final class DigestWrapper {
    public final java.security.MessageDigest digest;

    public DigestWrapper(java.security.MessageDigest digest) {
        this.digest = digest;
    }
}
