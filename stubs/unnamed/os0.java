// Stand-in for kotlinx.coroutines Flow (obfuscated os0; library internal merged into app code).
package unnamed;

public interface os0 {
}
