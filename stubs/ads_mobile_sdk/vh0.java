// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.vh0 (the SDK component graph; holds the dispatcher and the request-configuration holder).
package ads_mobile_sdk;

public final class vh0 {
    public static final vh0 INSTANCE = new vh0();
    public final vh0 c = this;
    public final gq0 D3 = new gq0(new dp1());
    public final gq0 P0 = new gq0(new o93());
    public unnamed.ValueProvider D0;
    public qn0 V0;
    public unnamed.ValueProvider h;
    public unnamed.ValueProvider s;
    public unnamed.ValueProvider r4;
    public qn0 t;
    public unnamed.ValueProvider G;
    public unnamed.ValueProvider d;
    public ah0 s4;
    public unnamed.ValueProvider i0;
}
