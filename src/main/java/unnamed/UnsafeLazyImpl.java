/*
 * Lazy value that runs its initializer on the first getValue, stores the result and drops the
 * initializer. There is no locking, so concurrent first calls may each run the initializer.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazyImpl implements LazyValue, Serializable {
    public Object _value;
    public Function0 initializer;

    @Override
    public final Object getValue() {
        Object obj = this._value;
        if (obj == VariantObject.UNINITIALIZED_VALUE) {
            Function0 producer = this.initializer;
            obj = producer.invoke();
            this._value = obj;
            // Clearing the reference lets the initializer and anything it captures be
            // garbage-collected once the value is stored.
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Never triggers initialization; it shows placeholder text until a value has been stored.
        if (this._value != VariantObject.UNINITIALIZED_VALUE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
