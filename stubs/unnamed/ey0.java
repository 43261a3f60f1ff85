// Stand-in for kotlin Function0 (obfuscated ey0; library internal merged into app code).
package unnamed;

public interface ey0 {
    Object invoke();
}
