/*
 * Channel flow operator that hands collection to a stored two-argument function. copy rebuilds the
 * operator with the same block under a new context, capacity and overflow policy.
 */
package unnamed;

public class BlockTransformer extends ChannelFlowOperator {
    public final Function2 block;

    public BlockTransformer(Function2 block, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override
    public Object invoke(ChannelHandler $this$consumeAsFlowInternal, Continuation continuation) {
        Object result = this.block.invoke($this$consumeAsFlowInternal, continuation);
        // A suspended marker is passed through so the caller suspends. Any other return value
        // collapses to the unit value.
        return result == CoroutineSingletons2.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public ChannelFlowOperator copy(CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        return new BlockTransformer(this.block, context, capacity, onBufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
