/*
 * One ComponentFactory class whose invoke runs one of six unrelated callbacks, chosen by the tag
 * byte, using up to three captured objects held in first, second and third. Each constructor fixes
 * the tag and what goes into the three slots, and invoke casts them back according to that tag, so
 * the slot contents must match the tag used at construction. The callbacks clamp an animated value
 * into bounds, cancel a scroll that was not consumed, apply a snapshot to observers, register a
 * navigation handler, register a unique key, and replace layout data in a slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class StateTransition implements ComponentFactory {
    /**
     * Branch selector for invoke: 0 bound clamp, 1 scroll, 2 snapshot, 3 navigation, 4 key
     * registry, anything else the slot update.
     */
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Snapshot callback (tag 2): the holder plus two observer lists that are notified in order.
     */
    public StateTransition(ValueHolder holder, ArrayList arrayList, List list, boolean z) {
        this.tag = (byte) 2;
        this.first = holder;
        this.second = arrayList;
        this.third = list;
    }

    /**
     * Generic form: the caller supplies the tag, so the three objects must match the casts in that
     * tag's case.
     */
    public StateTransition(Object obj, Object obj2, Object obj3, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Scroll callback (tag 1): the controller, the continuation to cancel, and the scroll context.
     */
    public StateTransition(ScrollController scrollController, ScrollSource scrollSource, ContinuationHandle continuationHandle, ScrollContext scrollContext) {
        this.tag = (byte) 1;
        this.first = scrollController;
        this.second = continuationHandle;
        this.third = scrollContext;
    }

    /**
     * Slot-update callback (tag 5, handled by default): the tracker goes into third and the
     * previous slot into first, matching the default case's casts.
     */
    public StateTransition(ChangeTracker changeTracker, Slot slot, LayoutData layoutData) {
        this.tag = (byte) 5;
        this.third = changeTracker;
        this.first = slot;
        this.second = layoutData;
    }

    @Override // unnamed.ComponentFactory
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0: {
                SyncConfig config = (SyncConfig) this.first;
                AnimationState animationState = (AnimationState) this.second;
                ChangeTracker changeTracker = (ChangeTracker) this.third;
                StateScope stateScope = (StateScope) obj;
                // The scope is bound to the holder before its current value is read.
                AnimationRunner.bind(stateScope, config.holder);
                StateValue state = stateScope.currentValue;
                Object value = state.getValue();
                VectorConverter mapper = config.mapper;
                FloatVector upper = config.upper;
                FloatVector lower = config.lower;
                // Clamping runs only when the bounds differ from the last bounds recorded in
                // config; equal bounds skip the vector conversion entirely.
                if (!ObjectUtils.areEqual(lower, config.lastLower) || !ObjectUtils.areEqual(upper, config.lastUpper)) {
                    FloatVector vector = (FloatVector) mapper.toVector.invoke(value);
                    int dimension = vector.getDimension();
                    boolean z = false;
                    for (int i2 = 0; i2 < dimension; i2++) {
                        // A component is replaced only when it lies outside [lower, upper] at the
                        // same index, e.g. 5 against an upper bound of 3; z records that any
                        // component changed.
                        if (vector.get(i2) < lower.get(i2) || vector.get(i2) > upper.get(i2)) {
                            vector.set(i2, MathUtils.clamp(vector.get(i2), lower.get(i2), upper.get(i2)));
                            z = true;
                        }
                    }
                    // The vector is mapped back only when something changed, so an in-range value
                    // keeps its original object.
                    if (z) {
                        value = mapper.fromVector.invoke(vector);
                    }
                }
                // On a change, the new value goes to both value states, loading is cleared,
                // refresh is invoked and the tracker is marked changed.
                if (!ObjectUtils.areEqual(value, state.getValue())) {
                    config.holder.valueState.setValue(value);
                    animationState.valueState.setValue(value);
                    stateScope.isLoading.setValue(Boolean.FALSE);
                    stateScope.onRefresh.invoke();
                    changeTracker.changed = true;
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ScrollController scrollController = (ScrollController) this.first;
                ContinuationHandle continuationHandle = (ContinuationHandle) this.second;
                ScrollContext scrollContext = (ScrollContext) this.third;
                float floatValue = (Float) obj;
                // delta is -floatValue normally and +floatValue when reversed; e.g. floatValue 10
                // without reverse gives delta -10.
                float direction = scrollController.reverse ? 1.0f : -1.0f;
                float delta = direction * floatValue;
                ScrollLogic scrollState = scrollController.scrollState;
                long offset = scrollState.reverseIfNeeded(scrollState.getBase(delta));
                ScrollLogic contextState = scrollContext.state;
                // refDistance is the distance the context actually consumed, mapped back through
                // reverseIfNeeded and multiplied by direction so its sign matches floatValue.
                float refDistance = scrollState.getRefDistance(scrollState.reverseIfNeeded(contextState.compute(contextState.scope, offset, 1))) * direction;
                // If less was consumed than requested, e.g. 4 of 10, the continuation is cancelled
                // with a message naming both amounts.
                if (Math.abs(refDistance) < Math.abs(floatValue)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + refDistance + " < " + floatValue + ")");
                    cancellationException.initCause(null);
                    continuationHandle.cancel(cancellationException);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ValueHolder holder = (ValueHolder) this.first;
                ArrayList list = (ArrayList) this.second;
                List list2 = (List) this.third;
                Snapshot m = (Snapshot) obj;
                // applying is held true while both observer lists see the snapshot, the first list
                // before the second.
                m.applying = true;
                int size = list.size();
                for (int i3 = 0; i3 < size; i3++) {
                    ((SnapshotObserver) list.get(i3)).observe(m);
                }
                int size2 = list2.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    ((SnapshotObserver) list2.get(i4)).observe(m);
                }
                m.applying = false;
                // The holder's value is read only after every observer has run.
                holder.getValue();
                return UnitValue.INSTANCE;
            }
            case 3: {
                NavigationEventState navigationEventState = (NavigationEventState) this.first;
                EventTrackingObserver eventTrackingObserver = (EventTrackingObserver) this.second;
                DbDevicesBinding binding = (DbDevicesBinding) this.third;
                // A state can carry one handler; a second registration throws
                // IllegalArgumentException naming the state and the new observer.
                if (navigationEventState.handler != null) {
                    throw new IllegalArgumentException("NavigationEventState '" + navigationEventState + "' is already registered with a NavigationEventHandler '" + eventTrackingObserver + "'.");
                }
                navigationEventState.handler = eventTrackingObserver;
                DbDevicesBinding.register(binding, eventTrackingObserver);
                // Returns an EventRegistration built from the observer and state with tag 4.
                return new EventRegistration(eventTrackingObserver, navigationEventState, (byte) 4);
            }
            case 4: {
                KeyRegistry keyRegistry = (KeyRegistry) this.first;
                RegisteredValue registeredValue = (RegisteredValue) this.third;
                KeyRegistryEntry keyRegistryEntry = null;
                KeyBuilder keyBuilder = keyRegistry.index;
                Object key = this.second;
                // A duplicate key is reported through ErrorUtils.error and yields null; a new key
                // is first removed from entries, then indexed with its value.
                if (!keyBuilder.containsKey(key)) {
                    keyRegistry.entries.remove(key);
                    keyBuilder.put(key, registeredValue);
                    keyRegistryEntry = new KeyRegistryEntry(keyRegistry, key, registeredValue, (byte) 2);
                } else {
                    ErrorUtils.error("Key ", key, " was used multiple times ");
                }
                return keyRegistryEntry;
            }
            default: {
                ChangeTracker changeTracker = (ChangeTracker) this.third;
                Slot previous = (Slot) this.first;
                LayoutData layoutData = (LayoutData) this.second;
                Slot slot = (Slot) obj;
                Slot result;
                // Only while the tracker is marked changed is a LayoutData slot at the previous
                // slot's row and column replaced by a new Slot holding layoutData, or a default
                // LayoutData when layoutData is null.
                if (changeTracker.changed) {
                    Object obj6 = slot.value;
                    int i5 = slot.column;
                    int i6 = slot.row;
                    if ((obj6 instanceof LayoutData) && i6 == previous.row && i5 == previous.column) {
                        result = new Slot(i6, i5, layoutData == null ? new LayoutData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : layoutData);
                    } else {
                        result = slot;
                    }
                } else {
                    result = slot;
                }
                // The tracker is reset to whether previous equals the incoming slot, so the next
                // call replaces only after an equal slot was seen.
                changeTracker.changed = previous.equals(slot);
                return result;
            }
        }
    }
}
