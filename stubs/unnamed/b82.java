// Stand-in for Compose PersistentCompositionLocalMap (obfuscated b82; library internal merged into app code).
package unnamed;

public class b82 {
}
