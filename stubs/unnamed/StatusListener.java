// Stand-in for a merged library's status listener (library internal merged into app code).
package unnamed;

public interface StatusListener {
    void onStatus(int status, String message);
}
