// Stand-in for datatransport's Uploader (library internal merged into app code).
package unnamed;

public final class UploadCoordinator {
    public Object eventStore;
}
