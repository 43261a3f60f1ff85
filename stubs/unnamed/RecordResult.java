// Stand-in for a Compose runtime internal (library code merged into app files by the release build).
package unnamed;

public final class RecordResult {
    public static final RecordResult IGNORED = new RecordResult();
    public static final RecordResult SCHEDULED = new RecordResult();
}
