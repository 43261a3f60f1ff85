/*
 * Wraps one ContentValue set at construction, returns it unchanged from getRequestInfo and always
 * reports isReady as false.
 */
package unnamed;

public final class FixedValueResult implements RequestState
{
    public final ContentValue value;
    
    public FixedValueResult(final ContentValue value) {
        this.value = value;
    }
    
    @Override
    public final ContentValue getRequestInfo() {
        return this.value;
    }
    
    @Override
    public final boolean isReady() {
        return false;
    }
}
