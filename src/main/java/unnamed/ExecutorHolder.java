/*
 * Abstract closeable type whose subclasses supply the Executor that getExecutor returns.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorHolder extends o50 implements Closeable, AutoCloseable {
    static {
        o50.b.getClass();
    }

    public abstract Executor getExecutor();
}
