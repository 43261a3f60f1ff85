// Stand-in for Compose ProvidableCompositionLocal / horizontal alignment line (obfuscated s31; library internal merged into app code).
package unnamed;

public class s31 extends t8 {
    public Object a(Object value) {
        return value;
    }
}
