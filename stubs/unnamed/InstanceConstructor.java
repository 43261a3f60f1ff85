// Stand-in for gson's ObjectConstructor (library internal merged into app code).
package unnamed;

public interface InstanceConstructor {
    Object construct();
}
