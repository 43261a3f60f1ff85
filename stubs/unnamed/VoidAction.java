// Stand-in for a merged library's no-result action (library internal merged into app code).
package unnamed;

public interface VoidAction {
    void invoke();
}
