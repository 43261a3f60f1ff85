package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface  ValueProvider {

    Object execute(ads_mobile_sdk.d61 executionContext, Map arguments, Continuation continuation);

    default ValueProvider asInterface() { return this; }

    default String getHint() { return null; }

    default boolean isRetryable() { return false; }

    int getCode();

    /** Provider value (DI providers of the ads SDK). */
    default Object get() { return null; }

    /**
     * The string is used only for its null check: getClass throws NullPointerException on null.
     */
    default void requireValid(String str) {
        str.getClass(); // 输入为 null 时抛出异常
    }
}
