// Stand-in for Kotlin's Lazy as the merged lazy implementations see it (library internal merged into app code).
package unnamed;

public interface LazyValue {
    Object getValue();
}
