// Stand-in for a proto field annotation's integer encoding (library internal merged into app code).
package unnamed;

public enum IntegerEncoding {
    DEFAULT
}
