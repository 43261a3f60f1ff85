// Stand-in for a library internal (library code merged into app files by the release build).
package unnamed;

public interface VersionProvider {
    int getVersion();

    boolean isReady(EntryKey entryKey);

    void writeSample(EntryKey entryKey, long time, SampleBuffer buffer, int value, boolean flag);
}
