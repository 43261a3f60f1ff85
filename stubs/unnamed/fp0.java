// Stand-in for kotlinx.coroutines EventLoop (not driven by the stand-in) (obfuscated fp0; library internal merged into app code).
package unnamed;

public class fp0 implements m50 {
    public static int f;

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public m50 plus(m50 context) {
        return this;
    }

    public final void y(boolean unconfined) {
    }

    public final void w(boolean unconfined) {
    }

    public final long z() {
        return 0L;
    }
}
