/*
 * Holds a CallResult and uses its text as its own. A null result makes toString throw.
 */
package unnamed;

public final class ResultWrapper {
    public final CallResult result;

    public ResultWrapper(CallResult result) {
        this.result = result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.result.toString();
    }
}
