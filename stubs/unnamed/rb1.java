// Stand-in for kotlinx.coroutines' Job cancel (obfuscated, library internal merged into app code).
package unnamed;

public interface rb1 {
    void cancel(Object cause);
}
