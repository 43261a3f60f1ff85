// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class PointerData {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int type;
    public java.util.List history;
    public long scrollDelta;
    public long originalPosition;
}
