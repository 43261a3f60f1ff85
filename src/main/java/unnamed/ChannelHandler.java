/*
 * Coroutine that owns a channel, forwards send, receive and iteration to it, and ties the
 * channel's lifetime to its own. When the coroutine completes, the channel is closed. When the
 * coroutine is cancelled or fails, the channel is closed or cancelled with that cause, and a
 * failure the channel does not take is reported to the context. invokeOnClose uses atomic swaps to
 * store one close handler in the channel's handler slot, or runs the handler at once if the
 * channel is already closed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class ChannelHandler extends CoroutineBase implements MessageChannel, ProducerChannel {
    public final RequestHolder channel;

    public ChannelHandler(ExecutionContext parentContext, RequestHolder channel) {
        super(parentContext, true);
        this.channel = channel;
    }

    @Override
    public final Object trySend_JP2dKIU(Object element) {
        return channel.trySend_JP2dKIU(element);
    }

    @Override
    public final void handleException(Throwable throwable, boolean handled) {
        // If the channel accepts the failure as its close cause, the failure ends here. Otherwise
        // it goes to the context's exception reporting, unless the caller marked it as already
        // handled.
        if (channel.closeOrCancel(throwable, false)) {
            return;
        }
        if (handled) {
            return;
        }
        IpUtils.reportException(context, throwable);
    }

    @Override
    public final void onCompleted(Object obj) {
        channel.close(null);
    }

    @Override
    public final void cancelImpl(CancellationException cancellationException) {
        channel.closeOrCancel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancelledException that carries this coroutine's
        // cancellation message, so cancelImpl always receives a non-null cause.
        if (cancellationException == null) {
            cancellationException = new JobCancelledException(cancellationMessage(), null, this);
        }
        cancelImpl(cancellationException);
    }

    @Override
    public final ReceiveIterator iterator() {
        return new ReceiveIterator(channel);
    }

    public final void invokeOnClose(CloseHandler handler) {
        RequestHolder channel = this.channel;
        long offset = RequestHolder.closeHandlerOffset;
        Unsafe unsafe;
        // Install the handler while the slot is still empty.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            if (unsafe.compareAndSwapObject(channel, RequestHolder.closeHandlerOffset, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null);
        // The slot was not empty. While it holds the closed marker, this loop tries to swap that
        // marker for the invoked marker. Only the thread that wins the swap runs the handler with
        // the close cause.
        Object current;
        while (true) {
            current = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset);
            MarkerSymbol closedMarker = ChannelConstants.CLOSED_MARKER;
            if (current != closedMarker) {
                break;
            }
            // Already closed: mark the handler as invoked and call it right away.
            MarkerSymbol invokedMarker = ChannelConstants.INVOKED_MARKER;
            Unsafe markerUnsafe;
            do {
                markerUnsafe = UnsafeAccess.UNSAFE;
                if (markerUnsafe.compareAndSwapObject(channel, RequestHolder.closeHandlerOffset, closedMarker,
                        invokedMarker)) {
                    handler.invoke(channel.getCloseCause());
                    return;
                }
            } while (markerUnsafe.getObjectVolatile(channel, offset) == closedMarker);
        }
        // Any other value means a handler was already in place. The invoked marker raises a state
        // error, and a stored handler is passed to Failures.failWith with the already-registered
        // message.
        if (current == ChannelConstants.INVOKED_MARKER) {
            ErrorReporter.stateError("Another handler was already registered and successfully invoked");
            return;
        }
        Failures.failWith(current, "Another handler is already registered: ");
    }

    @Override
    public final Object receive(Resumable continuation) {
        return channel.receive(continuation);
    }

    @Override
    public final Object receiveCatching_JP2dKIU(SuspendFrame frame) {
        RequestHolder channel = this.channel;
        return RequestHolder.receiveCatchingOn(channel, frame);
    }

    @Override
    public final Object send(Resumable continuation, Object obj) {
        return channel.send(continuation, obj);
    }

    @Override
    public final Object tryReceive_PtdJZtk() {
        return channel.tryReceive_PtdJZtk();
    }
}
