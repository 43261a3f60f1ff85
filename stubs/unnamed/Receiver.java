// Stand-in for a data receiver of a merged library callback (library internal merged into app code).
package unnamed;

public interface Receiver {
}
