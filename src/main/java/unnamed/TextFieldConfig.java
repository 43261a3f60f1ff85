/*
 * An immutable field description: stores its options, holder, bytes and optional maximum length as
 * given and returns them through the FieldSpec getters, with getSource returning the options
 * object.
 */
package unnamed;

public final class TextFieldConfig extends FieldSpec
{
    public final FieldOptions config;
    public final MultiHolder holder;
    public final ByteHolder bytes;
    /**
     * A boxed Integer, so it can hold null, and getMaxLength returns it exactly as stored.
     */
    public final Integer maxLength;
    
    public TextFieldConfig(final FieldOptions config, final MultiHolder holder, final ByteHolder bytes, final Integer maxLength) {
        this.config = config;
        this.holder = holder;
        this.bytes = bytes;
        this.maxLength = maxLength;
    }
    
    @Override
    public final ByteHolder getBytes() {
        return this.bytes;
    }
    
    @Override
    public final Integer getMaxLength() {
        return this.maxLength;
    }
    
    @Override
    public final FieldSource getSource() {
        return this.config;
    }
}
