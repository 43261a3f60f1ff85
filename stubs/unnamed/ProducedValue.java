// Stand-in for a value a Compose runtime value factory produces (library internal merged into app code).
package unnamed;

public class ProducedValue {
}
