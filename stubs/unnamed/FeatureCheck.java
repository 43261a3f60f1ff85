// Stand-in for androidx.webkit's WebViewFeatureInternal feature base (library internal merged into app code).
package unnamed;

public abstract class FeatureCheck {
    public final String publicName;
    public final String internalName;

    public FeatureCheck(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean isSupported();
}
