// Stand-in for Compose runtime's MonotonicFrameClock context element (library internal merged into app code).
package unnamed


import kotlin.coroutines.AbstractCoroutineContextElement

open class FrameContextElement : AbstractCoroutineContextElement(ComposeKeys.frameElementKey) {
    /** Runs the frame block with the current time in nanoseconds. */
    fun withFrame(block: Block): Any? = block.invoke(System.nanoTime())

    fun awaitResult(): Any? = null
}
