/*
 * Protocol-buffer-style lite message with one int field, version_, as field number 1. A shared
 * default instance is created and registered in the static block, and parseFrom passes it to
 * LiteMessage. dynamicMethod answers the runtime's requests by index, returning the schema, new
 * instances, builders, the default instance or the parser.
 */
package unnamed;

public final class VersionMessage extends LiteMessage {
   private static final VersionMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;

   public final int getVersion() {
      return this.version_;
   }

   public static VersionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VersionMessage parseFrom(ByteSequence data, ExtensionLookup extensionRegistry) {
      return (VersionMessage)LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   static {
      VersionMessage instance = new VersionMessage();
      DEFAULT_INSTANCE = instance;
      // Registered when the class loads, so the default exists before parseFrom or dynamicMethod
      // use it.
      LiteMessage.registerDefaultInstance(VersionMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke) {

      // The raw request code is first mapped to an index; index 1 and unknown indexes end with a
      // NullPointerException from throw null.
      switch (ResponseCodeUtil.toIndex(methodToInvoke)) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objectArray = new Object[]{"version_"};
            // The field-name list must match the declared field version_ for the schema to bind
            // it.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectArray);
         case 3:
            return new VersionMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile field lets the fast path skip the lock, and the
            // second read inside the lock stops two threads from creating separate parsers.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (VersionMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultMessageParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }
}
