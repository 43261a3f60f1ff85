// Stand-in for kotlinx.coroutines ThreadLocalEventLoop (obfuscated u83; library internal merged into app code).
package unnamed;

public final class u83 {
    public static final ThreadLocal a = new ThreadLocal();

    public static fp0 a() {
        fp0 loop = (fp0) a.get();
        if (loop == null) {
            loop = new fp0();
            a.set(loop);
        }
        return loop;
    }
}
