/*
 * Channel-backed flow operator that wraps an upstream flow with a coroutine context, a buffer
 * capacity and an overflow policy.
 */
package unnamed;

public final class ChannelFlowOperatorImpl extends ChannelFlowOperator {
    @Override
    public final ChannelFlow create(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // Fusing builds a fresh operator over the same upstream with the new settings.
        return new ChannelFlowOperatorImpl(flow, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public final Flow dropChannelOperators() {
        // Returns the upstream itself, stripping this operator.
        return flow;
    }

    public ChannelFlowOperatorImpl(
            Flow upstream,
            CoroutineContext coroutineContext,
            int capacity,
            BufferOverflow bufferOverflow
    ) {
        super(upstream, coroutineContext, capacity, bufferOverflow);
    }
}
