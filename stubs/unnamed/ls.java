// Stand-in for an obfuscated library internal (library internal merged into app code).
package unnamed;

public class ls {
    public void s() {
    }
}
