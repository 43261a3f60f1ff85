// Stand-in for an ads SDK state source (library internal merged into app code).
package unnamed;

public class StateSource {
}
