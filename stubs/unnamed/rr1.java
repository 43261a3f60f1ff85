// Stand-in for Compose MeasurePolicy (obfuscated rr1; library internal merged into app code).
package unnamed;

public class rr1 {
}
