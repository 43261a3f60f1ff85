/*
 * Wraps fifteen unrelated deferred actions in one Function0 and picks the action by a kind byte.
 * The two stored objects are cast to the types that action needs. Callers choose the kind through
 * the general constructor or use one of the two fixed constructors, which set kind 7 (run an
 * action only while resumed) or kind 13 (pass a loaded result to a consumer). If the pair does not
 * match its kind, the cast throws ClassCastException. Kinds 3, 6 and 9 return a computed value;
 * the rest return Unit.INSTANCE.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DispatchTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchTask(LifecycleHost owner, Function0 action) {
        this.kind = 7;
        this.first = owner;
        this.second = action;
    }

    public DispatchTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The owner argument is not stored; only the result holder and the handler are kept.
     */
    public DispatchTask(TransformedStyle owner, ResultHolder first, ValueConsumer handler) {
        this.kind = 13;
        this.first = first;
        this.second = handler;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        GroupLocation locatedGroup = null;
        int index = 0;
        switch (kind) {
            // The result of trySend is discarded, so a failed send is not reported here.
            case 0: {
                ((EventChannel) this.first).trySend_JP2dKIU((ColorValue) this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                OutlineNode node = (OutlineNode) this.first;
                LayoutDrawScope scope = (LayoutDrawScope) this.second;
                // Rebuilds the outline from the scope's current size and layout direction, so it
                // matches the latest layout.
                node.outline = node.shape.createOutline(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 2: {
                NetworkController controller = (NetworkController) this.first;
                ChangeListener listener = (ChangeListener) this.second;
                ValueNotifier valueNotifier = controller.notifier;
                // Removal and the empty check share the notifier's lock. The notifier stops only
                // when the removed listener was the last one, and removing an unknown listener
                // never stops it.
                synchronized (valueNotifier.lock) {
                    if (valueNotifier.listeners.remove(listener) && valueNotifier.listeners.isEmpty()) {
                        valueNotifier.stop();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TransformedStyle owner = (TransformedStyle) this.first;
                StyleSpec spec = (StyleSpec) this.second;
                // With a null owner, the passed spec is returned unchanged. Otherwise the stored
                // value is the starting point and the passed spec is ignored.
                if (owner != null) {
                    StateList transforms = owner.transforms;
                    boolean empty = transforms.isEmpty();
                    spec = owner.value;
                    if (!empty) {
                        // Each transform edits a builder seeded with the current value.
                        StyleSpecBuilder builder = new StyleSpecBuilder(spec);
                        int size = transforms.size();
                        for (; index < size; index++) {
                            ((Function1) transforms.get(index)).invoke(builder);
                        }
                        // Transforms run in list order, and each sees the earlier edits. The
                        // result replaces owner.value, so the next call starts from the
                        // transformed value.
                        spec = builder.spec;
                    }
                    owner.value = spec;
                }
                return spec;
            }
            case 4: {
                WorkRuntime target = (WorkRuntime) this.first;
                UUID workId = (UUID) this.second;
                TaskDatabase database = target.database;
                // The transactional step (ActionRunnable kind 9 with this work id) finishes before
                // scheduling runs, so scheduling sees its changes.
                database.runInTransaction(new ActionRunnable(target, workId, (byte) 9));
                WorkSchedulers.scheduleWorkInTransaction(target.configuration, target.database, target.schedulers);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerScope composer = (ComposerScope) this.first;
                MovableContentReference update = (MovableContentReference) this.second;
                composer.invokeMovableContent(update.content, update.locals, update.parameter, true);
                return Unit.INSTANCE;
            }
            case 6: {
                CompositionHandle handle = (CompositionHandle) this.first;
                Object target = this.second;
                ComposerScope composer = handle.composer;
                SlotTable slotTable = composer.slotTable;
                SlotReader reader = slotTable.openReader();
                int group = 0;
                try {
                    int nextGroup;
                    // Finds the first group whose key or one of whose slots is the target.
                    search:
                    for (; group < slotTable.groupsSize; group = nextGroup) {
                        if (reader.hasObjectKey(group)) {
                            Object key = reader.objectKey(group);
                            WrappedKey wrapped = key instanceof WrappedKey ? (WrappedKey) key : null;
                            // A key matches by identity when it is the target itself or a
                            // WrappedKey whose value is the target. A key match records no slot
                            // index.
                            if (key == target || (wrapped != null ? wrapped.value : null) == target) {
                                locatedGroup = new GroupLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int dataStart = GroupArrays.dataIndex(groups, group);
                        nextGroup = group + 1;
                        // Each group has five ints in groups. A group's slot count is the next
                        // group's entry at offset 4 minus its own data start, or slotsSize for the
                        // last group. Example: data starting at 10 with the next group's at 14
                        // gives 4 slots.
                        int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - dataStart;
                        for (int dataIndex = 0; dataIndex < slotCount; dataIndex++) {
                            Object slot = reader.slot(group, dataIndex);
                            WrappedKey wrapped = slot instanceof WrappedKey ? (WrappedKey) slot : null;
                            if (slot == target || (wrapped != null ? wrapped.value : null) == target) {
                                locatedGroup = new GroupLocation(group, dataIndex);
                                break search;
                            }
                        }
                    }
                } finally {
                    // Closing in finally means the reader is released even if the search throws.
                    reader.close();
                }
                List locatedData;
                if (locatedGroup != null) {
                    int groupIndex = locatedGroup.group;
                    Integer dataIndex = locatedGroup.slotIndex;
                    SlotReader dataReader = slotTable.openReader();
                    ArrayList groupSlots;
                    try {
                        groupSlots = SlotDataCollector.collectSlots(dataReader, groupIndex, dataIndex);
                    } finally {
                        dataReader.close();
                    }
                    // A match yields the group's collected slots followed by the composer's extra
                    // items; no match yields an empty list.
                    locatedData = Lists.plus(groupSlots, (Iterable) composer.extraItems());
                } else {
                    locatedData = EmptyItems.INSTANCE;
                }
                return new SlotSearchResult(locatedData);
            }
            case 7: {
                LifecycleHost owner = (LifecycleHost) this.first;
                LifecycleState resumed = LifecycleState.RESUMED;
                Function0 action = (Function0) this.second;
                // States compare in enum order, so the action runs in RESUMED and any later state.
                // Otherwise it is dropped, not deferred.
                if (owner.getLifecycle().currentState.compareTo(resumed) >= 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // The holder receives a value derived from the producer under the default equality
            // policy.
            case 8:
                ((Holder) this.first).value = Derivations.derive((Producer) this.second, EqualityPolicy.DEFAULT);
                return Unit.INSTANCE;
            case 9: {
                TaskSource source = (TaskSource) this.first;
                TaskOptions options = (TaskOptions) this.second;
                // Wraps the source and options with the empty context.
                return new ContextualTask(source, EmptyContext.INSTANCE, options);
            }
            case 10: {
                RefCountedTask task = (RefCountedTask) this.first;
                CleanupAction action = (CleanupAction) this.second;
                // Cleanup runs only if the counter reads zero at the moment of this call.
                if (((Counter) task.count).get() == 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ElementSet set = (ElementSet) this.first;
                ElementVisitor block = (ElementVisitor) this.second;
                Object[] table = set.elements;
                long[] map = set.metadata;
                // length is the index of the last metadata word visited, so an array shorter than
                // two words visits nothing.
                int length = map.length - 2;
                if (length >= 0) {
                    int i = 0;
                    // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                    while (true) {
                        long bitMask = map[i];
                        // A word is skipped when every byte has its top bit set and its lowest bit
                        // clear, so the word holds no occupied slot.
                        if ((~bitMask << 7 & bitMask & 0x8080808080808080L) != -9187201950435737472L) {
                            // This is 8 for each word before the last and 7 for the last one,
                            // where i equals length. Example: three metadata words give length 1,
                            // so word 0 covers slots 0–7 and word 1 covers slots 8–14.
                            int slotsInWord = 8 - (~(i - length) >>> 31);
                            for (int j = 0; j < slotsInWord; j++) {
                                if ((0xffL & bitMask) < 128L) {
                                    // The slot index is the word index times eight plus the byte
                                    // position; word 1, byte 2 gives table[10].
                                    block.visit(table[(i << 3) + j]);
                                }
                                bitMask >>= 8;
                            }
                            // Only the last word has seven slots, so the scan ends after it.
                            if (slotsInWord != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                NetworkListener networkListener = (NetworkListener) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                synchronized (NetworkMonitor.lock) {
                    Map callbacks = NetworkMonitor.listeners;
                    // Removal happens under the shared monitor lock. The system callback is
                    // unregistered only when the last listener leaves. The cached network and
                    // capabilities are then cleared and registered is reset, so a later
                    // registration starts fresh.
                    callbacks.remove(networkListener);
                    if (callbacks.isEmpty()) {
                        AppLogger.get();
                        int version = PlatformInfo.version;
                        connectivityManager.unregisterNetworkCallback(NetworkMonitor.networkCallback);
                        NetworkMonitor.currentCapabilities = null;
                        NetworkMonitor.currentNetwork = null;
                        NetworkMonitor.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResultHolder target = (ResultHolder) this.first;
                ValueConsumer action = (ValueConsumer) this.second;
                LoadResult state = (LoadResult) target.result;
                // Any state other than LoadedResult skips the consumer.
                if (state instanceof LoadedResult) {
                    try {
                        action.accept(((LoadedResult) state).value);
                    } catch (IllegalArgumentException e) {
                        // Rejected values are ignored.
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Passes the update event unchanged to the dispatcher's observer.
                TaggedDispatcher dispatcher = (TaggedDispatcher) this.first;
                UpdateEvent event = (UpdateEvent) this.second;
                ((UpdateObserver) dispatcher.observer).onUpdate(event);
                return Unit.INSTANCE;
            }
        }
    }
}
