// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public final class FunctionChecks {
    public static void checkArity(int arity, Object function) {
    }
}
