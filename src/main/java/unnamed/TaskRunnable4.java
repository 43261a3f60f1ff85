package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/**
 * Runnables selected by kind. 1: ends a usage-tracking pause early (the owner's observer is
 * removed and the end action runs). 6: the emoji font load, which has no font provider here and
 * reports failure. 10: hands a background result to its consumer (on the thread that runs it) and
 * shuts down the single-use executor that computed it.
 */
public final class TaskRunnable4 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TaskRunnable4(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
                ((Runnable) third).run();
                return;
            case 6:
                try {
                    ((EmojiLoadCallback) second).onFailed(new IllegalStateException("No emoji font provider"));
                } finally {
                    ((ExecutorService) third).shutdown();
                }
                return;
            case 10:
                try {
                    ((Consumer) first).accept(second);
                } finally {
                    ((ExecutorService) third).shutdown();
                }
                return;
            default:
        }
    }
}
