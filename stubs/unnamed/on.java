// Stand-in for the hide runnable of Material's BaseProgressIndicator (obfuscated, library internal merged into app code).
package unnamed;

public final class on implements Runnable {
    @Override
    public void run() {
    }
}
