// Stand-in for kotlinx.coroutines ChannelFlowOperatorImpl (obfuscated mv; library internal merged into app code).
package unnamed;

public final class mv implements os0 {
    public final mv2 flow;
    public final m50 context;
    public final int capacity;
    public final mr onBufferOverflow;

    public mv(mv2 flow, m50 context, int capacity, mr onBufferOverflow) {
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }
}
