// Stand-in for an R8-merged library class: the ads SDK's DI shared factory.
package unnamed;

public final class ProviderSupport {
    public static final InstanceFactory sharedFactory = new InstanceFactory();

    private ProviderSupport() {
    }
}
