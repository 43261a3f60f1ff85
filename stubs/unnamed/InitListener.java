// Stand-in for the ads SDK's OnAdapterInitializationCompleteListener (library internal merged into app code).
package unnamed;

public interface InitListener {
}
