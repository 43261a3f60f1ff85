// Stand-in for Glide's Priority (library internal merged into app code).
package unnamed;

public enum LoadPriority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
