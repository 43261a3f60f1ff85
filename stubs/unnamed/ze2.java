// Stand-in for Compose RecomposeScope (update block d) (obfuscated ze2; library internal merged into app code).
package unnamed;

public final class ze2 {
    public Object d;
}
