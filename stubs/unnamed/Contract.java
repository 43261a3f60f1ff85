// Stand-in for an ads SDK handler contract (library internal merged into app code).
package unnamed;

public interface Contract {
}
