// Stand-in for Compose CornerSize (obfuscated hh0; library internal merged into app code).
package unnamed;

public class hh0 {
}
