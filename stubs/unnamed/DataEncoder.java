// Stand-in for firebase-encoders' DataEncoder (library internal merged into app code).
package unnamed;

public final class DataEncoder {
    public Object config;
}
