/*
 * BaseWrapper subclass that only passes its WrapperSource to the superclass.
 */
package unnamed;

public final class StatefulWrapper extends BaseWrapper {
	public StatefulWrapper(final WrapperSource source) {
		super(source);
	}
}
