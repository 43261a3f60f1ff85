// Stand-in for an obfuscated library internal (library internal merged into app code).
package unnamed;

public class p00 {
    public static void d(p00 self) {
    }
}
