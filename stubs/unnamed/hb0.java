// Stand-in for kotlinx.coroutines CoroutineDispatcher (obfuscated hb0; library internal merged into app code).
package unnamed;

public class hb0 implements m50 {
    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public m50 plus(m50 context) {
        return this;
    }
}
