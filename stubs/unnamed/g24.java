// Stand-in for play_billing's response-code enum (obfuscated g24) with its code map.
package unnamed;

public enum g24 {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    EXPIRED_OFFER_TOKEN(11),
    NETWORK_ERROR(12);

    public static final y34 c = new y34();

    static {
        for (g24 value : values()) {
            c.put(Integer.valueOf(value.code), value);
        }
    }

    public final int code;

    g24(int code) {
        this.code = code;
    }
}
