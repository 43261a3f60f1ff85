// Stand-in for the fragment library's queued back-start operation (library code merged into ActivityBackCallback).
package unnamed;

public final class BackStartAction {
    public final BackStackManager manager;

    public BackStartAction(BackStackManager manager) {
        this.manager = manager;
    }
}
