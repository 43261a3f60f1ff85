// Stand-in for the ads SDK's delayed view task (obfuscated, library internal merged into app code).
package ads_mobile_sdk;

public final class ty2 {
    public Provider a;
    public long e;

    public interface Provider {
        Object get();
    }
}
