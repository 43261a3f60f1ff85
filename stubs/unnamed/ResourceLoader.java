// Stand-in for Glide's ModelLoader (library internal merged into app code).
package unnamed;

public interface ResourceLoader {
}
