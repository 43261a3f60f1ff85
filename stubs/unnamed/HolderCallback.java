// Stand-in for Compose Material3's byte-tagged holder callback (library internal merged into app code).
package unnamed;

import kotlin.Unit;

public final class HolderCallback implements ComponentFactory {
    public final Object holder;
    public final ShapePair shapes;
    public final byte kind;

    public HolderCallback(Object holder, ShapePair shapes, byte kind) {
        this.holder = holder;
        this.shapes = shapes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
