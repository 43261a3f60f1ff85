// Stand-in for kotlin.coroutines.Continuation (obfuscated f50).
package unnamed;

public interface f50 {
    void resumeWith(Object result);
}
