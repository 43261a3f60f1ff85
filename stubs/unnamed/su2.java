// Stand-in for Compose Shape (obfuscated su2; library internal merged into app code).
package unnamed;

public class su2 {
}
