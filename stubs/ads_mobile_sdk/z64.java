// Stand-in for the ads SDK's view task (obfuscated, library internal merged into app code); it shows nothing.
package ads_mobile_sdk;

public final class z64 {
    public Scheduler e;

    public void a() {
    }

    public interface Scheduler {
        void a(Runnable task, long delayMillis);
    }
}
