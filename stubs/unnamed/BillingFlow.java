// Stand-in for the billing SDK's flow state (logger, detail, complete; library internal merged into app code).
package unnamed;

public final class BillingFlow {
    public Logger logger;
    public Object detail;
    public Object extra;

    public void complete(ResponseStatus status) {
    }

    public interface Logger {
        void logState(int state);

        void logEvent(int event, ResponseStatus status, Object detail, Object extra);
    }
}
