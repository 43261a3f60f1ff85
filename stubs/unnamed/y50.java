// Stand-in for kotlinx.coroutines CoroutineStart (obfuscated y50; library internal merged into app code).
package unnamed;

public enum y50 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
