// Stand-in for Tink's KeyParser registration entry (library internal merged into app code).
package unnamed;

public final class KeyParserEntry {
    public final String typeUrl;
    public final Object parser;

    public KeyParserEntry(String typeUrl, Object parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
