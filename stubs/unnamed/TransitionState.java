// Stand-in for Compose animation's enter/exit TransitionData (library internal merged into app code).
package unnamed;

public final class TransitionState {
    public final Object fade;
    public final Object scale;

    // mask marks which arguments take their defaults (the Kotlin default-arguments constructor).
    public TransitionState(Object fade, Object slide, Object scale, int mask) {
        this.fade = fade;
        this.scale = scale;
    }
}
