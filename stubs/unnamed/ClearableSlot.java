// Stand-in for a merged library's clearable slot (library internal merged into app code).
package unnamed;

public interface ClearableSlot {
    void clear();
}
