// Stand-in for R8-merged base: WindowInsetsControllerCompat.Impl plus coroutine start statics (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SnapshotLock {
    public abstract void setTransientBarsBehavior();

    /** Hides the given WindowInsetsCompat types. */
    public abstract void applyFlags(int types);

    /** Runs block at once in the caller's thread, with the coroutine's continuation. */
    public static Object startUndispatched(j93 coroutine, boolean alwaysDispatch, Object receiver, Function2 block) {
        return block.invoke(receiver, coroutine.d);
    }

    /** Plain stand-in: runs the task and hands back the future of its completer. */
    public static SwitchingFuture launchFuture(MergedTask task) {
        FutureCompleter completer = new FutureCompleter();
        SwitchingFuture future = new SwitchingFuture(completer);
        completer.future = future;
        completer.tag = task.getClass();
        task.run();
        return future;
    }
}
