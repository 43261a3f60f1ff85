// Stand-in for datatransport's TransportScheduleCallback (library internal merged into app code).
package unnamed;

public interface ScheduleCallback {
}
