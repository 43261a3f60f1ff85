// Stand-in for Compose AlignmentLine (obfuscated t8; library internal merged into app code).
package unnamed;

public class t8 {
}
