// Stand-in for a merged library's slot clearer (library internal merged into app code).
package unnamed;

public interface SlotClearer {
    void clear(ClearableSlot slot);
}
