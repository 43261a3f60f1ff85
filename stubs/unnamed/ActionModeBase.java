// Stand-in for a AppCompat internal (library code merged into app files by the release build).
package unnamed;

public class ActionModeBase {
}
