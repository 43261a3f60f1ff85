// Stand-in for an obfuscated holder of a pending runnable (library internal merged into app code).
package unnamed;

public class j00 {
    public Runnable b;
}
