// Stand-in for kotlin Result.Failure (obfuscated hk2; library internal merged into app code).
package unnamed;

public final class hk2 {
    public final Throwable exception;

    public hk2(Throwable exception) {
        this.exception = exception;
    }
}
