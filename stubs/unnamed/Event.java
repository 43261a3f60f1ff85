// Stand-in for a library's event type (library internal merged into app code).
package unnamed;

public class Event {
}
