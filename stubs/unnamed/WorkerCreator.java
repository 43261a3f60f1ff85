// Stand-in for WorkManager's WorkerFactory (library internal merged into app code).
package unnamed;

public interface WorkerCreator {
}
