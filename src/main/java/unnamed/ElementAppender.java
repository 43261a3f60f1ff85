/*
 * Singleton operation that takes the Function0 in operand slot 0 and records it in the context's
 * effects, declared with zero int operands, one object operand and arity one.
 */
package unnamed;

public final class ElementAppender extends BaseArrayOp {
    public static final ElementAppender INSTANCE = new ElementAppender(0, 1, 1);

    public ElementAppender(int intCount, int objectCount, int arity) {
        super(intCount, objectCount, arity);
    }

    @Override
    public final void execute(OperandStack operandStack, ValueSink valueSink, ExecutionState executionState, OpContext opContext, IntKeyedProvider intKeyedProvider) {
        Function0 function0 = (Function0) operandStack.get(0);
        opContext.effects.record(function0);
    }
}
