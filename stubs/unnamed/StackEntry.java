// Stand-in for the fragment library's back stack entry state (library code merged into ActivityBackCallback).
package unnamed;

public final class StackEntry {
    public boolean pending;
    public StackEntry parentEntry;
}
