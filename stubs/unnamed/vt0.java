// Stand-in for Compose ComposeUiNode constructor slot (obfuscated vt0; library internal merged into app code).
package unnamed;

public class vt0 {
}
