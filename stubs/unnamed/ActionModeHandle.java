// Stand-in for an AppCompat internal (library code merged into app files by the release build).
package unnamed;

public final class ActionModeHandle {
}
