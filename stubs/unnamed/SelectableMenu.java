// Stand-in for an AppCompat internal (library code merged into app files by the release build).
package unnamed;

/** Stands for AppCompat's MenuBuilder; selectable is its optional-icons flag. */
public class SelectableMenu {
    public boolean selectable;
}
