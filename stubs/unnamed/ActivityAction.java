// Stand-in for androidx.window's activity callback (weak activity reference and consumer; library internal merged into app code).
package unnamed;

public final class ActivityAction {
    public Object activityRef;
    public Object consumer;
}
