// Stand-in for protobuf GeneratedMessageLite.Builder (message in b) (obfuscated nz0; library internal merged into app code).
package unnamed;

public final class nz0 {
    public final Object b;

    public nz0(Object message) {
        this.b = message;
    }

    public final void e() {
    }

    public final Object b() {
        return this.b;
    }
}
