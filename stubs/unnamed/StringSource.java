// Stand-in for WorkManager's string list source (library internal merged into app code).
package unnamed;

public interface StringSource {
}
