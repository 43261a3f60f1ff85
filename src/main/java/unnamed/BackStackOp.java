/*
 * Undoes one saved step when the reference on top of the operand stack is bound in the context's
 * current frame: the most recently saved snapshot becomes the context's restore target and the
 * binding is removed; otherwise nothing changes.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackOp extends BaseArrayOp {
    public static final BackStackOp INSTANCE = new BackStackOp(0, 1, 1);

    public BackStackOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperandStack operandStack, ValueSink valueSink, ExecutionState executionState, OpContext opContext, IntKeyedProvider intKeyedProvider) {
        // peek leaves the reference on the stack.
        Ref ref = (Ref) operandStack.peek(0);
        CallFrame callFrame = opContext.frame;
        if (callFrame == null || ((Value) callFrame.get(ref)) == null) {
            return;
        }
        ArrayList arrayList = opContext.savedFrames;
        if (arrayList != null) {
            Snapshot snapshot = (Snapshot) arrayList.remove(arrayList.size() - 1);
            if (snapshot != null) {
                opContext.restore = snapshot;
            }
        }
        callFrame.remove(ref);
    }
}
