// Stand-in for kotlin Function1 (obfuscated gy0; library internal merged into app code).
package unnamed;

public interface gy0 {
    Object invoke(Object value);
}
