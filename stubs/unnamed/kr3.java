// Stand-in for kotlinx.coroutines newCoroutineContext (obfuscated kr3; library internal merged into app code).
package unnamed;

public final class kr3 {
    public static m50 A(m50 base, m50 added, boolean fold) {
        return added;
    }
}
