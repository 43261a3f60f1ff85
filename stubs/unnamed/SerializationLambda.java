// Stand-in for Tink's byte-tagged serializer/parser lambdas (library internal merged into app code).
package unnamed;

public final class SerializationLambda {
    public final byte kind;

    public SerializationLambda(byte kind) {
        this.kind = kind;
    }
}
