// Stand-in for kotlin CoroutineContext (obfuscated m50; library internal merged into app code).
package unnamed;

public interface m50 {
    Object get(Object key);

    m50 plus(m50 context);
}
