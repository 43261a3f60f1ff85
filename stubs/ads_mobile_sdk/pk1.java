// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.pk1.b.a).
package ads_mobile_sdk;

public final class pk1 {
    public static final class b {
        public static android.content.Context a;
    }
}
