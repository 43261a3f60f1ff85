// Stand-in for the ads SDK's flag source (library internal merged into app code).
package ads_mobile_sdk;

public interface FlagSource {
}
