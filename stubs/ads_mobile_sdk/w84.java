// Stand-in for an ads SDK task (obfuscated, library internal merged into app code).
package ads_mobile_sdk;

public final class w84 {
    public void d() {
    }
}
