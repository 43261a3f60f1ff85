// Stand-in for an emoji2 internal (library code merged into app files by the release build).
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiRegistry {
    public static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList callbacks = new ArrayList();

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    /** Emoji data is never loaded here: the state stays "default". */
    public int getLoadState() {
        return 3;
    }
}
