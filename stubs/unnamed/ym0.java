// Stand-in for kotlin EmptyCoroutineContext (obfuscated ym0; library internal merged into app code).
package unnamed;

public final class ym0 implements m50 {
    public static final ym0 a = new ym0();

    @Override
    public final Object get(Object key) {
        return null;
    }

    @Override
    public final m50 plus(m50 context) {
        return context;
    }
}
