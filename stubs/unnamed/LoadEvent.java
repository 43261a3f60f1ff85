// Stand-in for an ads SDK ad load event (library internal merged into app code).
package unnamed;

public class LoadEvent {
}
