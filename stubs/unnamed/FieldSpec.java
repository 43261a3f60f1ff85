// Stand-in for a library's text field spec base (library internal merged into app code).
package unnamed;

public abstract class FieldSpec {
    public abstract ByteHolder getBytes();

    public abstract Integer getMaxLength();

    public abstract FieldSource getSource();
}
