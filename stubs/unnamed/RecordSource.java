// Stand-in for a Guava AbstractFuture record source (library internal merged into app code).
package unnamed;

public interface RecordSource {
    Record getRecord();
}
