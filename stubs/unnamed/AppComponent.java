// Stand-in for a library's dependency-injection component built by DeviceRepository.createGraph.
package unnamed;

public final class AppComponent {
    public Provider2 baseProvider;
    public ResultHolder resultHolder;
    public Provider2 animated;
    public SingletonModule preferencesSingleton;
    public Provider2 combinedProvider;
    public Provider2 mainProvider;
}
