// Stand-in for kotlinx.coroutines DispatchedContinuation (obfuscated bg0; library internal merged into app code).
package unnamed;

public class bg0 implements f50 {
    @Override
    public void resumeWith(Object result) {
    }
}
