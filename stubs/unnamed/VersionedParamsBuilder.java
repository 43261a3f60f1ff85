// Stand-in for the protobuf-lite builder of a versioned Tink parameters message (library internal merged into app code).
package unnamed;

public final class VersionedParamsBuilder {
    public final LiteMessage instance;

    public VersionedParamsBuilder(LiteMessage defaultInstance) {
        this.instance = defaultInstance;
    }

    // Members used by SharedUtils.kt.
    public void ensureMutable() {
    }

    public Object build() {
        return instance;
    }
}
