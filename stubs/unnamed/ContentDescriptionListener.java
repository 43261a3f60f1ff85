// Stand-in for Material's content-description change listener (library internal merged into app code).
package unnamed;

public interface ContentDescriptionListener {
    void onDescriptionChanged();
}
