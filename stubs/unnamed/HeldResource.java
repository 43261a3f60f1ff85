// Stand-in for Glide's engine Resource (library internal merged into app code).
package unnamed;

public interface HeldResource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
