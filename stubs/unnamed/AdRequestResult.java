// Stand-in for the ads SDK's ad request result (library internal merged into app code).
package unnamed;

public class AdRequestResult {
}
