// Stand-in for R8-merged statics: composableLambda and Throwable.addSuppressed (library internal merged into app code).
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, ComposerScope composer) {
        return new ComposableBlock(key, true, block);
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
