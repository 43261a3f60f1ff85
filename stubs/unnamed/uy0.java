// Stand-in for kotlin Function2 (obfuscated uy0; library internal merged into app code).
package unnamed;

public interface uy0 {
    Object invoke(Object first, Object second);
}
