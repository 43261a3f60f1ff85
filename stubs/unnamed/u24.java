// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package unnamed;

/** Loader runnable; loads nothing in this stand-in. */
public final class u24 implements Runnable {
    public final Object loader;
    public final ju2 request;

    public u24(Object loader, ju2 request, int attempt, long delay, byte kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
    }
}
