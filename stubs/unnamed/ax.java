// Stand-in for an obfuscated library internal (library internal merged into app code).
package unnamed;

public class ax {
    public void s(boolean value) {
    }
}
