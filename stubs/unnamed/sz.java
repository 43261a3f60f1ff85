// Stand-in for Compose ComposeUiNode setter slot (obfuscated sz; library internal merged into app code).
package unnamed;

public class sz {
}
