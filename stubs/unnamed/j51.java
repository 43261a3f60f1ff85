// Stand-in for Compose Material3's IconButtonColors (container, content, disabled container, disabled content).
package unnamed;

public final class j51 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public j51(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
