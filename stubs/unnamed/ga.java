// Stand-in for Compose UI's AndroidComposeView (obfuscated, library internal merged into app code).
package unnamed;

public class ga {
    public Owner d;
    public boolean J;

    public void n() {
    }

    public interface Owner {
        void s(boolean forceDispatch);
    }
}
