// Stand-in for R8-merged statics: ContinuationInterceptor key (p), Compose Alignment (f) (obfuscated ol0; library internal merged into app code).
package unnamed;

public final class ol0 {
    public static final ol0 p = new ol0();
    public static final ol0 f = new ol0();
}
