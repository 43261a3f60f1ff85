// Stand-in for a library's base wrapper (library internal merged into app code).
package unnamed;

public class BaseWrapper {
    public final WrapperSource source;

    public BaseWrapper(WrapperSource source) {
        this.source = source;
    }
}
