// Stand-in for Play Billing's exception description helper.
package unnamed;

public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    public static String describe(Exception e) {
        return e == null ? null : e.getClass().getName() + ": " + e.getMessage();
    }
}
