// Stand-in for Compose Indication (obfuscated bl2; library internal merged into app code).
package unnamed;

public class bl2 {
}
