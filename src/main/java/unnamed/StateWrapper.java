/*
 * A Supplier whose get returns the wrapped state record; clone delegates to copy.
 */
package unnamed;

public final class StateWrapper extends StateHolderBase implements Supplier {

	@Override
	public final StateRecord get() {
		return this.state;
	}

	@Override
	public final Object clone() {
		return this.copy();
	}
    public StateWrapper(StateRecord state) {
        super(state);
    }
}
