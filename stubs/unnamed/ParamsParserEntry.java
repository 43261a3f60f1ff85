// Stand-in for Tink's ParametersParser registration entry (library internal merged into app code).
package unnamed;

public final class ParamsParserEntry {
    public final String typeUrl;
    public final Object parser;

    public ParamsParserEntry(String typeUrl, Object parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
