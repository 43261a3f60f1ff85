// Stand-in for WorkManager's WorkLauncher (library internal merged into app code).
package unnamed;

public final class WorkStarter {
    public Object workContext;
}
