// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (library internal merged into app code).
package unnamed;

public class MessageBuilder {
    public final LiteMessage instance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.instance = defaultInstance;
    }

    public Object copy() {
        return new MessageBuilder(instance);
    }
}
