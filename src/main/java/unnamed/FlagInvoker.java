/*
 * Captures the arguments of a composable call and replays them through ComposeRunner.run each time
 * it is invoked with a composer.
 */
package unnamed;

public final class FlagInvoker implements Function2 {
    public final boolean primary;
    public final boolean secondary;
    public final ComposableBlock action;
    public final int requestCode;

    public FlagInvoker(boolean primary, boolean secondary, ComposableBlock action, int requestCode) {
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // The incoming flags argument is ignored; the flags come from requestCode with its lowest
        // bit set.
        int updatedFlags = ThemeUtils.toFlags(requestCode | 1);
        ComposeRunner.run(primary, secondary, action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
