// Stand-in for kotlinx.coroutines' withTimeoutOrNull coroutine reference (library internal merged into app code).
package unnamed;

public final class TimeoutJobHolder {
    public Object coroutine;
}
