// Stand-in for Compose Modifier (obfuscated ku1; library internal merged into app code).
package unnamed;

public class ku1 {
    public ku1 d(Object other) {
        return this;
    }

    public boolean b(Object predicate) {
        return false;
    }

    public Object a(Object operation, Object initial) {
        return this;
    }
}
