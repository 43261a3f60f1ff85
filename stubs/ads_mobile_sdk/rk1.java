// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.rk1 (protobuf enum "unrecognized value" throw helper).
package ads_mobile_sdk;

public final class rk1 {
    public static void a() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
