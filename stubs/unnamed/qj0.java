// Stand-in for Compose LocalIndication (obfuscated qj0; library internal merged into app code).
package unnamed;

public final class qj0 {
}
