// Stand-in for Tink's byte-tagged key template factory (library internal merged into app code).
package unnamed;

public final class TemplateFactory {
    public final byte kind;

    public TemplateFactory(byte kind) {
        this.kind = kind;
    }
}
