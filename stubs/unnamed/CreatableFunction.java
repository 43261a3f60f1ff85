// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public interface CreatableFunction {
    SuspendContinuation create(SuspendContinuation value, SuspendContinuation completion);
}
