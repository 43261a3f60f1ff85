// Stand-in for a several libraries internal (library code merged into app files by the release build).
package unnamed;

public final class AnimationState {
}
