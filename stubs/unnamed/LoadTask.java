// Stand-in for an ads SDK ad load task (library internal merged into app code).
package unnamed;

public class LoadTask {
}
