/*
 * Wraps an upstream flow so that each collector is wrapped in a CollectorWrapper carrying the
 * stored context and scope.
 */
package unnamed;

public final class FlowWrapper implements Flow {
    public final Flow upstream;
    public final ContextHolder context;
    public final ScopeHolder scope;

    public FlowWrapper(Flow upstream, ContextHolder context, ScopeHolder scope) {
        this.upstream = upstream;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ContextHolder contextHolder = this.context;
        ScopeHolder resolveScope = this.scope;
        Object result = this.upstream.collect(new CollectorWrapper(collector, contextHolder, resolveScope, (byte) 2), continuation);
        // The suspension marker is passed through so the caller suspends; any other completion is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
