// Stand-in for a Compose runtime internal (library code merged into app files by the release build).
package unnamed;

public interface StateRecorder {
    RecordResult record(StateKey key, Object value);
}
