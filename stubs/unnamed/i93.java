// Stand-in for kotlinx.coroutines' TimeoutCancellationException (obfuscated name) (library internal merged into app code).
package unnamed;

import java.util.concurrent.CancellationException;

public final class i93 extends CancellationException {
    /** The timeout coroutine that raised it. */
    public final transient Object a;

    public i93(String message, Object coroutine) {
        super(message);
        this.a = coroutine;
    }
}
