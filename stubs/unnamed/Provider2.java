// Stand-in for javax.inject.Provider as merged into app code (dependency-injection graph of a library).
package unnamed;

public interface Provider2 {
    Object get();
}
