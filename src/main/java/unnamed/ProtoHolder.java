/*
 * Holds two shared objects created once when the class loads: a ProtoRegistry and a
 * TemplateFactory built with type byte 3.
 */
package unnamed;

public abstract class ProtoHolder {
    public static final ProtoRegistry registry = new ProtoRegistry();
    public static final TemplateFactory keyTemplate = new TemplateFactory((byte) 3);
}
