// Stand-in for a Play services base internal (library code merged into app files by the release build).
package unnamed;

public final class ServiceHandle {
    public final ServiceSource source;
    public final ServiceContext context;

    public ServiceHandle(ServiceSource source, ServiceContext context) {
        this.source = source;
        this.context = context;
    }
}
