// Stand-in for Tink's ParametersParser entry (library internal merged into app code).
package unnamed;

public final class TinkKeyTypeRegistry {
    public final String typeUrl;
    public final Object parser;

    public TinkKeyTypeRegistry(String typeUrl, Object parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
