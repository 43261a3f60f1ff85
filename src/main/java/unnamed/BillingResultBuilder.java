package unnamed;

/**
 * Two small records in one class: an icon of the change-icon list (name, icon resource, device
 * type) and the billing result under construction (response code, debug message).
 */
public final class BillingResultBuilder {
    public final byte kind;
    public String name;
    public int iconResId;
    public int typeId;
    public int responseCode;
    public String debugMessage;

    public BillingResultBuilder(byte kind) {
        this.kind = kind;
    }

    public final ResponseStatus build() {
        ResponseStatus status = new ResponseStatus();
        status.responseCode = this.responseCode;
        status.debugMessage = this.debugMessage;
        return status;
    }
}
