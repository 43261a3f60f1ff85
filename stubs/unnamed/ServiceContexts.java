// Stand-in for a Play services base internal (library code merged into app files by the release build).
package unnamed;

public final class ServiceContexts {
    public static final ServiceContext DEFAULT = new ServiceContext();
}
