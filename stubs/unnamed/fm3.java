// Stand-in for an obfuscated internal class of the Jetpack WindowManager library (library internal merged into app code).
package unnamed;

/** Tracker of one activity's window layout: weak activity (b) and its consumer (d). */
public final class fm3 {
    public Object b;
    public Object d;

    public void a(em3 info) {
    }
}
