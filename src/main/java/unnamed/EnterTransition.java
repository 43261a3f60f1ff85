/*
 * Value wrapper around a TransitionState that describes an enter animation. Equality and hashing
 * delegate to the state, so two instances with equal states are interchangeable, and NONE is built
 * from a state with null parts and 127.
 */
package unnamed;

public final class EnterTransition {
    public static final EnterTransition NONE = new EnterTransition(new TransitionState(null, null, null, 127));
    public final TransitionState state;

    public EnterTransition(TransitionState transitionState) {
        this.state = transitionState;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof EnterTransition) && ((EnterTransition) other).state.equals(this.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        // An instance equal to NONE prints as "EnterTransition.None".
        if (equals(NONE)) {
            return "EnterTransition.None";
        }
        // Slide and shrink always print as null; only fade and scale are read from the state.
        StringBuilder sb = new StringBuilder("EnterTransition: \nFade - ");
        TransitionState transitionState = this.state;
        sb.append(transitionState.fade != null ? transitionState.fade.toString() : null);
        sb.append(",\nSlide - ");
        sb.append((Object) null);
        sb.append(",\nShrink - ");
        sb.append((Object) null);
        sb.append(",\nScale - ");
        sb.append(transitionState.scale != null ? transitionState.scale.toString() : null);
        return sb.toString();
    }
}
