// Stand-in for a Compose runtime value factory (library internal merged into app code).
package unnamed;

public interface ValueFactory {
    ProducedValue create();
}
