/*
 * Computes a value on the first getValue call and returns the same object afterwards, using
 * double-checked locking on the instance itself. The volatile read returns without locking once a
 * value is set. The second read under the lock ensures only one thread runs the initializer.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements LazyValue, Serializable {
    public volatile Object value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = ComposeKeys.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != ComposeKeys.UNINITIALIZED) {
            return current;
        } else {
            Object result;
            Object lockObject = this.lock;
            synchronized(lockObject) {
                result = this.value;
                if (result == ComposeKeys.UNINITIALIZED) {
                    Function0 producer = this.initializer;

                    result = producer.invoke();
                    this.value = result;
                    // The initializer is released only after success. If invoke throws, value
                    // stays uninitialized and the initializer is kept, so the next call tries
                    // again.
                    this.initializer = null;
                }
            }

            return result;
        }
    }

    @Override
    public String toString() {
        // Reading value directly means toString never triggers initialisation.
        return this.value != ComposeKeys.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
