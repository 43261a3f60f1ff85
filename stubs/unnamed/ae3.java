// Stand-in for kotlin TypeIntrinsics (obfuscated ae3; library internal merged into app code).
package unnamed;

public final class ae3 {
    public static void j(int arity, Object function) {
    }
}
