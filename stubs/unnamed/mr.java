// Stand-in for kotlinx.coroutines BufferOverflow (obfuscated mr; library internal merged into app code).
package unnamed;

public enum mr {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
