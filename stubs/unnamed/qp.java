// Stand-in for Play Billing's BillingResult.Builder (obfuscated qp: d response code, c debug message).
package unnamed;

public final class qp {
    public final byte kind;
    public int d;
    public String c;

    public qp(byte kind) {
        this.kind = kind;
    }

    public final ResponseStatus build() {
        ResponseStatus status = new ResponseStatus();
        status.responseCode = this.d;
        status.debugMessage = this.c;
        return status;
    }
}
