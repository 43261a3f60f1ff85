// Stand-in for a library's obfuscated default constant (library internal merged into app code).
package unnamed;

public final class ko3 {
    public static final ko3 a = new ko3();
}
