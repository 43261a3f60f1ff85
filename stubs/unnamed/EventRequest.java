// Stand-in for a Cronet internal (library code merged into app files by the release build).
package unnamed;

public final class EventRequest {
}
