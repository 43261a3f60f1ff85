// Stand-in for R8-merged statics: Preconditions checks, prefixed messages, durations, Glide pools (library internal merged into app code).
package unnamed;

import java.util.ArrayDeque;

public final class Cam16Matrices {
    private Cam16Matrices() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String checkNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static long toDuration(long value, Enum<?> unit) {
        return kotlin.time.DurationKt.toDuration(value, kotlin.time.DurationUnit.valueOf(unit.name()));
    }

    /** A pool of at most maxSize released instances; factory is kept for the callers that create them. */
    public static ObjectPool newPool(int maxSize, Object factory) {
        final ArrayDeque<Object> pool = new ArrayDeque<>();
        return instance -> {
            synchronized (pool) {
                if (pool.size() >= maxSize) {
                    return false;
                }
                pool.push(instance);
                return true;
            }
        };
    }

    public static void failNull(String name) {
        throw new NullPointerException(name);
    }
}
