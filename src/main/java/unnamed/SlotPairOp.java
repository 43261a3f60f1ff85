/*
 * Operation that reads the objects at positions 0 and 1 of the operand stack and passes them, in
 * that order, to the value sink. The other three parameters go unused.
 */
package unnamed;

public final class SlotPairOp extends BaseArrayOp {
    /**
     * Single shared instance. Its three constructor arguments go straight to BaseArrayOp.
     */
    public static final SlotPairOp INSTANCE = new SlotPairOp(2, 0, 2);

    public SlotPairOp(int firstArg, int secondArg, int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }

    @Override
    public final void execute(OperandStack operandStack, ValueSink valueSink, ExecutionState executionState, OpContext opContext, IntKeyedProvider intKeyedProvider) {
        valueSink.apply(operandStack.getObject(0), operandStack.getObject(1));
    }
}
