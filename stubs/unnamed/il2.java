// Stand-in for a library's obfuscated config object (library internal merged into app code).
package unnamed;

public class il2 {
}
