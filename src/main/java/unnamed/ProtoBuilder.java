package unnamed;

public final class ProtoBuilder extends MessageBuilderBase {
    public ProtoBuilder(AbstractProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
