// Stand-in for Compose UI's AndroidComposeView semantics access (obfuscated, library internal merged into app code).
package unnamed;

public class aa {
    public void s(boolean forceDispatch) {
    }

    public Semantics getSemanticsOwner() {
        return null;
    }

    public interface Semantics {
        Object a();
    }
}
