package unnamed;

import java.util.Map;

public interface  ValueProvider {

    Object execute(ads_mobile_sdk.d61 executionContext, Map arguments, Continuation continuation);

    default ValueProvider asInterface() { return this; }

    default String getHint() { return null; }

    default boolean isRetryable() { return false; }

    int getCode();

    /**
     * The string is used only for its null check: getClass throws NullPointerException on null.
     */
    default void requireValid(String str) {
        str.getClass(); // 输入为 null 时抛出异常
    }
}
