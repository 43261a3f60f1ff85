// Stand-in for an androidx.lifecycle internal (library code merged into app files by the release build).
package unnamed;

public interface StateObserver {
    RecordResult record(StateKey key, Object value);

    void clear();

    void accept(Object value);
}
