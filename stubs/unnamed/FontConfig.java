// Stand-in for emoji2's EmojiCompat.Config (library internal merged into app code).
package unnamed;

public final class FontConfig {
    public FontLoader loader;
}
