// Stand-in for a gson internal (library code merged into app files by the release build).
package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectionUtils {
    public static final ReflectionAccessor accessor = new ReflectionAccessor();
    public static AccessChecker accessChecker;

    public static String describeConstructor(Constructor constructor) {
        return describe(constructor);
    }

    public static String describe(Constructor constructor) {
        return constructor.getDeclaringClass().getName() + "#" + constructor.getDeclaringClass().getSimpleName() + "()";
    }

    public static String troubleshootingNote(Exception e) {
        return "";
    }
}
