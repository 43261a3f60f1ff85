// Stand-in for the ads SDK's identifier parts (base and suffix) (library internal merged into app code).
package ads_mobile_sdk;

public final class IdentifierParts {
    public String base = "";
    public String suffix = "";
}
