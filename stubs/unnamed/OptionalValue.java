// Stand-in for Guava's Optional (library internal merged into app code).
package unnamed;

public final class OptionalValue {
    public static final OptionalValue ABSENT = new OptionalValue(null);

    public final Object reference;

    public OptionalValue(Object reference) {
        this.reference = reference;
    }

    public boolean isPresent() {
        return reference != null;
    }
}
