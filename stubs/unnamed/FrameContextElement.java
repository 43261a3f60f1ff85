// Stand-in for Compose runtime's MonotonicFrameClock context element (library internal merged into app code).
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public class FrameContextElement extends AbstractCoroutineContextElement {
    public FrameContextElement() {
        super(ComposeKeys.frameElementKey);
    }

    /** Runs the frame block with the current time in nanoseconds. */
    public Object withFrame(Block block) {
        return block.invoke(System.nanoTime());
    }

    /** Runs the task's frame block through this element. */
    public Object awaitResult(FrameCallbackTask task) {
        return withFrame(task.block);
    }
}
