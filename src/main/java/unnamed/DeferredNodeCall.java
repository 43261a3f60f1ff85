/*
 * Keeps every constructor argument and, on invoke, finds a node from constraints using the
 * measurable's type mask, then passes it with the kept values to owner.dispatch, always with a
 * final false, and returns cf3.a.
 */
package unnamed;

/**
 * Deferred call that resolves a node and passes it with the captured arguments to its owner.
 */
public final class DeferredNodeCall extends LambdaBase implements ey0 {
    public DeferredNodeCall(final NodeOwner owner, final BaseNode constraints, final NodeSource measurable, final long duration, final ResultSink lookahead, final int lookaheadAnchor, final boolean lookaheadInAlignmentLookahead, final float weight) {
        super(0);
        this.owner = owner;
        this.constraints = constraints;
        this.measurable = measurable;
        this.duration = duration;
        this.lookahead = lookahead;
        // Narrowed to a byte, so only the low 8 bits survive: 300 is stored as 44.
        this.lookaheadAnchor = (byte)lookaheadAnchor;
        this.lookaheadInAlignmentLookahead = lookaheadInAlignmentLookahead;
        this.weight = weight;
    }

    @Override
    public final Object invoke() {
        final BaseNode node = NodeLookup.find(this.constraints, this.measurable.typeMask());
        this.owner.dispatch(node, this.measurable, this.duration, this.lookahead, this.lookaheadAnchor, this.lookaheadInAlignmentLookahead, this.weight, false);
        return cf3.a;
    }

    public final NodeOwner owner;
    public final BaseNode constraints;
    public final NodeSource measurable;
    public final long duration;
    public final ResultSink lookahead;
    public final byte lookaheadAnchor;
    public final boolean lookaheadInAlignmentLookahead;
    public final float weight;
}
