// Stand-in for androidx.window's obfuscated consumer adapter (library internal merged into app code).
package unnamed;

public class e40 {
}
