// Stand-in for Compose zero corner size (i) (obfuscated xu2; library internal merged into app code).
package unnamed;

public final class xu2 {
    public static final hh0 i = new hh0();
}
