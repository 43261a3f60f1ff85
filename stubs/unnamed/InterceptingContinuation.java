// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public abstract class InterceptingContinuation {
    public abstract SuspendContinuation intercepted();
}
