// Stand-in for kotlinx.coroutines Flow (source) (obfuscated mv2; library internal merged into app code).
package unnamed;

public interface mv2 extends os0 {
}
