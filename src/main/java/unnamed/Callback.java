/*
 * Declares a single callback that hands a data object to a receiver.
 */
package unnamed;

public interface Callback {
    void dispatch(Receiver dataCallback, Object data);
}
