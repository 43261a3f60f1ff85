// Stand-in for Compose Material3 ColorSchemeKeyTokens (obfuscated vy; library internal merged into app code).
package unnamed;

public final class vy {
}
