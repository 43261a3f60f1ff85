// Stand-in for Compose Box measure policy factory (obfuscated qq; library internal merged into app code).
package unnamed;

public final class qq {
    public static rr1 c(ol0 alignment, boolean propagateMinConstraints) {
        return new rr1();
    }
}
