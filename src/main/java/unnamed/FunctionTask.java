/*
 * One-argument callback whose behavior depends on the kind byte fixed at construction, with owner,
 * source and extra holding the captured values that each case casts to its own types. Kind 0
 * builds a content entry, and kind 1 is a traversal visitor that stops at the first matching drop
 * target. Kind 2 writes alpha, scale and transform origin into a layer scope, kind 3 resolves a
 * selection handle's position, and kind 4 is a focus-search predicate. Any other kind handles a
 * failure by cancelling a future and closing an isolate once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FunctionTask extends LambdaBase implements ComponentFactory {

    /**
     * Picks the branch of invoke(). Kinds 0 to 4 have their own cases and every other value falls
     * to the default case, so the objects passed to the constructor must have the types that kind
     * casts them to.
     */
    public final byte kind;
    public final Object owner;
    public final Object source;
    public final Object extra;

    public FunctionTask(Object owner, Object source, Object extra, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback packed value, used by kind 2 when no origin state is held and by kind 3 when no
        // position can be found.
        long defaultBits = 4539628425446424576L;
        PackedValue packedValue = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ScopeInput input = (ScopeInput) obj;
                ContentState contentState = (ContentState) this.owner;
                AnimationSpecHolder specHolder = (AnimationSpecHolder) this.extra;
                return new ContentEntry(contentState, this.source, specHolder, (byte) 0);
            case 1:
                TraversalNode traversalNode = (TraversalNode) obj;
                DropTargetNode dropTarget = (DropTargetNode) traversalNode;
                TraversalAction action;
                // The node must be registered with the owner's drag-and-drop manager and must
                // accept the event taken from extra. The first such node is stored into the
                // MutableRef in owner and traversal is cancelled, so later matches are never seen.
                if (((DragDropManager) ((ComposeRootView) NodeOwners.requireOwner((DropTargetNode) this.source)).getDragAndDropManager_2()).targets.contains(dropTarget)
                        && DropChecks.accepts(dropTarget, NodeQueries.extract((TaggedHolder) this.extra))) {
                    ((MutableRef) this.owner).element = traversalNode;
                    action = TraversalAction.CancelTraversal;
                } else {
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            case 2:
                LayerScope layerScope = (LayerScope) obj;
                ValueState scaleState = (ValueState) this.source;
                ValueState alphaState = (ValueState) this.owner;
                // A null state falls back to 1.0f. Both scale axes read the same source state, so
                // X and Y scale always stay equal.
                layerScope.setAlpha(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f);
                layerScope.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                layerScope.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                ValueState originState = (ValueState) this.extra;
                layerScope.setTransformOrigin(originState != null ? ((PackedValue) originState.getValue()).bits : defaultBits);
                return unit;
            case 3:
                HandleType handleType = (HandleType) obj;
                LayoutSnapshot layout = ((SelectionState) this.source).layout;
                HandleState handleState = (HandleState) this.extra;
                // Ordinal 0 prefers the layout position over the handle snapshot, ordinal 2
                // prefers the snapshot over the layout, and ordinal 1 uses owner as given. Any
                // other ordinal fails.
                int ordinal = handleType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.failNoBranch();
                            return null;
                        }
                        PositionInfo position = handleState.snapshot.position;
                        if (position != null) {
                            packedValue = new PackedValue(position.packed);
                        } else {
                            PositionInfo fallback = layout.position;
                            if (fallback != null) {
                                packedValue = new PackedValue(fallback.packed);
                            }
                        }
                    } else {
                        packedValue = (PackedValue) this.owner;
                    }
                } else {
                    PositionInfo position = layout.position;
                    if (position != null) {
                        packedValue = new PackedValue(position.packed);
                    } else {
                        PositionInfo fallback = handleState.snapshot.position;
                        if (fallback != null) {
                            packedValue = new PackedValue(fallback.packed);
                        }
                    }
                }
                // A missing position, or a null owner for ordinal 1, still yields a PackedValue
                // wrapping defaultBits rather than null.
                return new PackedValue(packedValue != null ? packedValue.bits : defaultBits);
            case 4:
                FocusTarget focusTarget = (FocusTarget) obj;
                // Reaching owner ends the search with false, and reaching the FocusOwner's root is
                // treated as an error. Every other target is judged by the predicate in extra.
                if (Equality.areEqual(focusTarget, (FocusTarget) this.owner)) {
                    return false;
                }
                if (Equality.areEqual(focusTarget, (FocusTarget) ((FocusOwner) this.source).root)) {
                    Failures.failWith("Focus search landed at the root.");
                    return null;
                }
                boolean result = (Boolean) ((ComponentFactory) this.extra).invoke(focusTarget);
                return result;
            default:
                Throwable th = (Throwable) obj;
                // compareAndSet lets only the first failure that shares this flag cancel the
                // future and close the isolate; later calls just return unit.
                if (((AtomicBoolean) this.owner).compareAndSet(false, true)) {
                    ((Future2) this.source).cancel(true);
                    try {
                        ((SandboxIsolate) this.extra).close();
                    } catch (Throwable th2) {
                        // Close errors are only logged, so a failing close never stops the
                        // callback from returning unit.
                        ads_mobile_sdk.q.c("Failed to close isolate on cancellation", th2);
                    }
                }
                return unit;
        }
    }
}
