/*
 * Wraps an upstream flow; each collect call gets a fresh holder shared by the collector and the
 * downstream.
 */
package unnamed;

public final class DistinctFlow implements os0 {
    public final os0 upstream;

    public DistinctFlow(os0 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ps0 downstream, f50 continuation) {
        wg2 lastValue = new wg2();
        lastValue.a = z81.l;
        tg0 collector = new tg0(this, lastValue, downstream);
        Object collect = this.upstream.collect(collector, continuation);
        // The suspension marker passes through; any other result becomes cf3.a.
        return collect == w50.COROUTINE_SUSPENDED ? collect : cf3.a;
    }
}
