// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.OverrideRule).
package ads_mobile_sdk;

public final class OverrideRule {
    public final java.util.List ssidPatterns = new java.util.ArrayList();
    public final unnamed.PatternList excludePatterns = new unnamed.PatternList();
    public String targetName = "";

    public java.util.List getSsidPatterns() {
        return ssidPatterns;
    }

    public unnamed.PatternList getExcludePatterns() {
        return excludePatterns;
    }

    public String getTargetName() {
        return targetName;
    }
}
