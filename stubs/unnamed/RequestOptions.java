// Stand-in for an R8-merged options class (Glide load Options / ads request options / billing request params).
package unnamed;

public final class RequestOptions {
    public final byte kind;

    public RequestOptions() {
        this((byte) 0);
    }

    public RequestOptions(byte kind) {
        this.kind = kind;
    }
}
