/*
 * Flow wrapper that forwards collection to a backing flow and sends buffer requests, with their
 * context, capacity and overflow policy, through a helper.
 */
package unnamed;

public final class FlowDelegate implements HotFlow, Flow2, MergeableFlow {
    public final BackingFlow source;

    public FlowDelegate(BackingFlow source) {
        this.source = source;
    }

    @Override
    public final Flow2 buffer(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        return CrossPromoHelper.createCoroutineSafe(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector collector, Resumable continuation) {
        return this.source.collect(collector, continuation);
    }
}
