// Stand-in for an emoji2 internal (library code merged into app files by the release build).
package unnamed;

public final class EmojiEntry {
    public int flags;
}
