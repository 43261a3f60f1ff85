// Stand-in for a library internal (library code merged into app files by the release build).
package unnamed;

public class ValueHolder {
    public ValueHolder() {
    }

    public ValueHolder(Object factory, byte kind) {
    }

    public Object getValue() {
        return null;
    }
}
