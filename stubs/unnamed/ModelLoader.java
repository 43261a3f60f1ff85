// Stand-in for Glide's ModelLoader (library internal merged into app code).
package unnamed;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, RequestOptions options);

    boolean handles(Object model);
}
