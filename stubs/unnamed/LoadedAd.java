// Stand-in for the ads SDK's loaded banner ad.
package unnamed;

public class LoadedAd {
}
