/*
 * Packages the arguments of one CrossPromoHelper.drawCardContent call so it can run later as a
 * two-argument function. On invoke the first argument is cast to ComposerScope, the second is
 * ignored, and Unit is returned.
 */
package unnamed;

public final class ComposeLambdaInvoker implements Function2 {
    public final CardContent $content;
    public final Function2 $contentWrappers;
    public final boolean $force;
    public final Combinable $invalidations;
    public final Function0 $parameter;
    public final CardScope $scope;
    public final int $$changed;

    public ComposeLambdaInvoker(int changed, Function0 function0, Function2 function2, CardContent content, Combinable combinable, CardScope scope, boolean force) {
        this.$invalidations = combinable;
        this.$parameter = function0;
        this.$force = force;
        this.$scope = scope;
        this.$content = content;
        this.$contentWrappers = function2;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        // Bit 0 is set in the captured flags before ThemeUtils.updateChangedFlags is applied; for
        // example, a captured 6 is passed on as 7.
        CrossPromoHelper.drawCardContent(ThemeUtils.updateChangedFlags(this.$$changed | 1), composerScope, this.$parameter, this.$contentWrappers, this.$content, this.$invalidations, this.$scope, this.$force);
        return Unit.INSTANCE;
    }
}
