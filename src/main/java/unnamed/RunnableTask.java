package unnamed;

/**
 * run executes block on the calling thread. toString lists the block's class, identity hash,
 * submission time and blocking flag.
 */
public final class RunnableTask extends BaseTask
{
    public final Runnable block;
    
    public RunnableTask(final Runnable block, final long submissionTime, final boolean blocking) {
        super(submissionTime, blocking);
        this.block = block;
    }
    
    @Override
    public final void run() {
        this.block.run();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Task[");
        final Runnable block = this.block;
        sb.append(block.getClass().getSimpleName());
        sb.append('@');
        sb.append(CrossPromoHelper.identityHashHex(block));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return ResponseCodeUtil.finish(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
