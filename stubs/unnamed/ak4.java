// Stand-in for Compose Material3 IconButton tokens (disabled alpha i) (obfuscated ak4; library internal merged into app code).
package unnamed;

public final class ak4 {
    public static final float i = 0.38f;
}
