// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public interface LoaderFactory {
    Object createLoader(DeviceCreator deviceCreator);
}
