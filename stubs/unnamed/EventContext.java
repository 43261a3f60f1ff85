// Stand-in for a datatransport internal (library code merged into app files by the release build).
package unnamed;

public final class EventContext {
}
