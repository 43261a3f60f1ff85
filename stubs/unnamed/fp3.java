// Stand-in for a library's obfuscated state type (library internal merged into app code).
package unnamed;

public class fp3 {
}
