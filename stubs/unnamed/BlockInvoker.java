// Stand-in for Compose runtime's apply-block invoker (library internal merged into app code).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockInvoker implements Function2<Object, Object, Object> {
    public final Block block;
    public final byte kind;

    public BlockInvoker(Block block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        block.invoke(node);
        return Unit.INSTANCE;
    }
}
