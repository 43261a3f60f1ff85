/*
 * Runs one of three cancellation reactions chosen by a kind byte, with the payload cast per kind:
 * kind 0 is a ScheduledFuture, kind 1 a ComponentFactory, and any other value a DisposableHandle.
 * onCancel and toString switch on the same kind, so a payload of the wrong type fails with
 * ClassCastException at that cast.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

public final class CancelAction implements CancelCallback {
    public final byte kind;
    public final Object payload;

    public CancelAction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onCancel(Throwable cause) {
        switch (kind) {
            case 0: {
                ScheduledFuture future = (ScheduledFuture) payload;
                // Passing false lets an already running task finish rather than being interrupted.
                future.cancel(false);
                return;
            }
            case 1: {
                ComponentFactory handler = (ComponentFactory) payload;
                // Only this kind forwards the cancellation cause; the other kinds ignore it.
                handler.invoke(cause);
                return;
            }
            default: {
                DisposableHandle disposable = (DisposableHandle) payload;
                disposable.dispose();
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                ScheduledFuture future = (ScheduledFuture) payload;
                return "CancelFutureOnCancel[" + future + "]";
            }
            case 1: {
                ComponentFactory handler = (ComponentFactory) payload;
                String cls = handler.getClass().getSimpleName();
                // The hex address printed is that of this action, not of the handler.
                String hex = CrossPromoHelper.getHexAddress(this);
                return "CancelHandler.UserSupplied[" + cls + "@" + hex + "]";
            }
            default: {
                DisposableHandle disposable = (DisposableHandle) payload;
                return "DisposeOnCancel[" + disposable + "]";
            }
        }
    }
}
