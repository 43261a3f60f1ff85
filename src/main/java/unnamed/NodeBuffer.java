/*
 * An append-only queue of BaseArrayOp nodes. Each node declares how many int slots and object
 * slots it uses, and append grows three parallel arrays while keeping running totals. runNodes
 * walks an OperandStack cursor over the nodes in insertion order, executing each one with the
 * shared sink, state, context and listener. After each node the cursor's int and object offsets
 * advance by that node's counts; when the walk ends the buffer is cleared. clear nulls only the
 * used object slots, so values can be garbage-collected while the arrays keep their capacity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A buffer that stores a sequence of [BaseArrayOp] nodes.
 */
public final class NodeBuffer extends ek4 {
    public BaseArrayOp[] nodes;
    public int[] sizes;
    public Object[] values;
    /**
     * The number of nodes in the buffer.
     */
    public int nodeCount;
    /**
     * The size of the data in the buffer.
     */
    public int totalSize;
    /**
     * The length of the values in the buffer.
     */
    public int totalLength;

    /**
     * Creates an empty [NodeBuffer].
     */

    public NodeBuffer() {
        // All three arrays start with 16 slots.
        this.nodes = new BaseArrayOp[16];
        this.sizes = new int[16];
        this.values = new Object[16];
    }

    /**
     * Clears the buffer so that it can be reused.
     */
    public final void clear() {
        this.nodeCount = 0;
        this.totalSize = 0;
        // Only the object slots in use are nulled; int sizes are simply overwritten on reuse.
        Arrays.fill(this.values, 0, this.totalLength, null);
        this.totalLength = 0;
    }

    /**
     * Runs every queued node once, then empties the buffer. If a node throws and a listener is
     * present, a trace built from that node's describe() result is attached before the exception
     * is rethrown. An exception leaves this method before clear() runs.
     */
    public final void runNodes(final ValueSink sink, final ExecutionState state, final OpContext context, final IntKeyedProvider listener) {
        if (this.isNotEmpty()) {
            final OperandStack vm = new OperandStack();
            vm.buffer = this;

            final NodeBuffer buffer = (NodeBuffer)vm.buffer;

            while(true) {
                final BaseArrayOp node = buffer.nodes[vm.index];
                final TraceInfo handler = node.describe(vm);

                try {
                    node.execute(vm, sink, state, context, listener);
                } catch (Throwable e) {
                    if (listener != null) {
                        ErrorSupport.attachTrace(e, new TraceRecorder(handler, state, listener, (byte) 6));
                    }
                    throw e;
                }

                // The walk stops once the cursor has passed the last node.
                if (vm.index >= buffer.nodeCount) {
                    break;
                }

                // Offsets advance by the finished node's counts, so each node reads its own slice.
                // For nodes using (2 ints, 1 object) then (1 int, 0 objects), the second starts at
                // intOffset 2 and objectOffset 1.
                final BaseArrayOp current = buffer.nodes[vm.index];
                vm.intOffset += current.intCount;
                vm.objectOffset += current.objectCount;
                ++vm.index;
                if (vm.index >= buffer.nodeCount) {
                    break;
                }
            }
        }

        this.clear();
    }


    public final boolean isEmpty() {
        return this.nodeCount == 0;
    }

    public final boolean isNotEmpty() {
        return this.nodeCount != 0;
    }


    /**
     * Each array grows by its own length, capped at 1024 extra slots: 16 becomes 32, and 2048
     * becomes 3072. The sizes and values arrays jump straight to the required length when a single
     * node needs more than that.
     */
    public final void append(final BaseArrayOp node) {
        int count = this.nodeCount;
        BaseArrayOp[] currentNodes = this.nodes;
        int nodeCapacity = currentNodes.length;
        if (count == nodeCapacity) {
            // Grows the node array only when it is full; the other two arrays grow on demand
            // below.
            BaseArrayOp[] grownNodes = new BaseArrayOp[(count > 1024 ? 1024 : count) + count];
            System.arraycopy(currentNodes, 0, grownNodes, 0, count);
            this.nodes = grownNodes;
        }

        int intCount = node.intCount;
        int objectCount = node.objectCount;
        int requiredSize = this.totalSize + intCount;
        int[] currentSizes = this.sizes;
        int sizeCapacity = currentSizes.length;
        if (requiredSize > sizeCapacity) {
            int grownSize = (sizeCapacity > 1024 ? 1024 : sizeCapacity) + sizeCapacity;
            int[] grownSizes = new int[grownSize >= requiredSize ? grownSize : requiredSize];
            ArraysSupport.copyInto(0, 0, sizeCapacity, currentSizes, grownSizes);
            this.sizes = grownSizes;
        }

        int requiredLength = this.totalLength + objectCount;
        Object[] currentValues = this.values;
        int valueCapacity = currentValues.length;
        if (requiredLength > valueCapacity) {
            int grownLength = (valueCapacity <= 1024 ? valueCapacity : 1024) + valueCapacity;
            Object[] grownValues = new Object[grownLength >= requiredLength ? grownLength : requiredLength];
            System.arraycopy(currentValues, 0, grownValues, 0, valueCapacity);
            this.values = grownValues;
        }

        // The node is stored and both totals are advanced only after all three arrays have room.
        this.nodes[this.nodeCount++] = node;
        this.totalSize += node.intCount;
        this.totalLength += objectCount;
    }

}
