/*
 * Holds a cancellation cause; the two shared instances exist only when FutureFlags.captureCauses
 * is false, and otherwise both constants are null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationState {

    public static CancellationState FALSE_STATE;
    public static CancellationState TRUE_STATE;
    public final CancellationException cause;

    static {
        if (FutureFlags.captureCauses) {
            TRUE_STATE = FALSE_STATE = null;
        } else {
            FALSE_STATE = new CancellationState(false, null);
            TRUE_STATE = new CancellationState(true, null);
        }
    }

    public CancellationState(boolean flag, CancellationException exc) {
        this.cause = exc;
    }
}
