// Stand-in for a Kotlin Function0-like invoke() target (library internal merged into app code).
package unnamed;

public interface InvokableTask {
    Object invoke();
}
