/*
 * The shared DEFAULT instance uses arguments 0, 0, 3. execute writes 0 through ThemeUtils into the
 * sink, then advances the execution state, ignoring the stack, context and provider.
 */
package unnamed;

public final class DefaultDrawStyle extends BaseArrayOp {
    public static final DefaultDrawStyle DEFAULT = new DefaultDrawStyle(0, 0, 3);

    public DefaultDrawStyle(int first, int second, int third) {
        super(first, second, third);
    }

    @Override // unnamed.BaseArrayOp
    public final void execute(OperandStack operandStack, ValueSink valueSink, ExecutionState executionState, OpContext opContext, IntKeyedProvider provider) {
        ThemeUtils.writeValue(executionState, valueSink, 0);
        executionState.advance();
    }
}
