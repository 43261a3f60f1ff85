// Stand-in for the named ThreadFactory that R8 merged from app and library code (MAC resolver, EmojiCompat, WebView startup).
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final byte kind;

    public NamedThreadFactory(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + ExecutorUtils.idCounter.incrementAndGet());
        // Kind 0 (EmojiCompat) runs at background priority; the others are plain daemon workers.
        thread.setDaemon(kind != 0);
        if (kind == 0)
            thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
