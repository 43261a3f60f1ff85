// Stand-in for a library's named key (library internal merged into app code).
package unnamed;

public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
