/*
 * Serializes and parses keys and key parameters by looking up a handler entry in one of four
 * tables and switching on that entry's numeric code. Key and parameter objects are found by their
 * exact runtime class; serialized forms are found by their type URL string. Each table numbers its
 * cases on its own, so the same code means a different scheme in different methods. A missing
 * entry throws GeneralSecurityException, while any code not listed falls to the fallback scheme.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** A {@link SerializationLookup} whose lookup tables are copied in the constructor. */
public final class KeySerializerRegistry implements SerializationLookup {
  /**
   * Maps a key's concrete class to the entry whose kind picks the serializer in serializeKey.
   */
  public final Map<Class<? extends CryptoKey>, KeySerializerEntry> keySerializers;
  /**
   * Maps a parameters class to the entry whose kind picks the branch in serializeKeyFormat.
   */
  public final Map<Class<? extends KeyParameters>, KeyFormatSerializerEntry> keyFormatSerializers;
  /**
   * Maps a type URL to the code that picks the parser in parseKey.
   */
  public final Map<String, ByteHolder> keyParsers;
  /**
   * Maps a type URL to the code that picks the parser in parseParameters.
   */
  public final Map<String, ByteHolder2> parameterParsers;

  public KeySerializerRegistry(
      HashMap<Class<? extends CryptoKey>, KeySerializerEntry> keySerializers,
      HashMap<Class<? extends KeyParameters>, KeyFormatSerializerEntry> keyFormatSerializers,
      HashMap<String, ByteHolder> keyParsers,
      HashMap<String, ByteHolder2> parameterParsers) {
    this.keySerializers = CollectionUtils.unmodifiableCopy(keySerializers);
    this.keyFormatSerializers = CollectionUtils.unmodifiableCopy(keyFormatSerializers);
    this.keyParsers = CollectionUtils.unmodifiableCopy(keyParsers);
    this.parameterParsers = CollectionUtils.unmodifiableCopy(parameterParsers);
  }

  @Override
  public Dispatcher2 serializeKey(CryptoKey key)
      throws GeneralSecurityException {
    // getClass is matched exactly, so a subclass of a registered key class finds no entry and
    // throws.
    Class<? extends CryptoKey> keyClass = key.getClass();
    KeySerializerEntry serializer = keySerializers.get(keyClass);
    if (serializer == null) {
      throw new GeneralSecurityException(
          StringUtils.concat("No Key serializer for ", String.valueOf(keyClass), " available"));
    }
    Dispatcher2 serialization;
    // For example, code 3 sends the key to the XAES-GCM serializer here, while code 3 in parseKey
    // selects the mode-based parser.
    switch (serializer.kind) {
      case 0:
        serialization = AeadProtoSerialization.serializeKey((AeadProtoKey) key);
        break;
      case 1:
        serialization = ChaChaPolySerialization.serializeKey((ChaChaPolyKey) key);
        break;
      case 2:
        serialization = XChaChaPolySerialization.serializeKey((XChaChaPolyKey) key);
        break;
      case 3:
        serialization = SharedUtils.serializeXAesGcmKey((SharedAeadKey) key);
        break;
      case 4:
        serialization = AeadVariantSerialization.serializeKey((AeadVariantKey) key);
        break;
      case 5:
        serialization = AeadModeSerialization.serializeKey((AeadModeKey) key);
        break;
      default:
        serialization = AeadFallbackSerialization.serializeKey((AeadFallbackKey) key);
        break;
    }
    return serialization;
  }

  @Override
  public CryptoKey parseKey(Dispatcher2 serialization)
      throws GeneralSecurityException {
    // The serialized key's first slot holds the type URL used as the lookup key.
    String typeUrl = (String) serialization.first;
    ByteHolder parser = keyParsers.get(typeUrl);
    if (parser == null) {
      throw new GeneralSecurityException(
          StringUtils.concat("No Key Parser for requested key type ", typeUrl, " available"));
    }
    CipherKey key;
    // Codes here run 0 ChaCha-independent proto, 1 ChaCha20, 2 XChaCha20, 3 mode, 4 XAES-GCM, 5
    // variant; any other code falls to the fallback parser.
    switch (parser.value) {
      case 0:
        key = AeadProtoSerialization.parseKey(serialization);
        break;
      case 1:
        key = ChaChaPolySerialization.parseKey(serialization);
        break;
      case 2:
        key = XChaChaPolySerialization.parseKey(serialization);
        break;
      case 3:
        key = AeadModeSerialization.parseKey(serialization);
        break;
      case 4:
        key = SharedUtils.parseXAesGcmKey(serialization);
        break;
      case 5:
        key = AeadVariantSerialization.parseKey(serialization);
        break;
      default:
        key = AeadFallbackSerialization.parseKey(serialization);
        break;
    }
    return key;
  }

  @Override
  public IconRowBinding serializeKeyFormat(KeyParameters format)
      throws GeneralSecurityException {
    Class<? extends KeyParameters> formatClass = format.getClass();
    KeyFormatSerializerEntry serializer = keyFormatSerializers.get(formatClass);
    if (serializer == null) {
      throw new GeneralSecurityException(
          StringUtils.concat("No Key Format serializer for ", String.valueOf(formatClass), " available"));
    }
    IconRowBinding serialization;
    switch (serializer.kind) {
      case 0:
        serialization = AeadProtoSerialization.serializeParameters((AeadProtoParameters) format);
        break;
      case 1:
        // Built inline from the fixed type URL, the encoded variant and an empty key format,
        // because these parameters carry no other fields.
        serialization = IconRowBinding.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
            ChaChaPolySerialization.encodeVariant(((ChaChaPolyParameters) format).variant),
            ChaChaPolyKeyFormat.newBuilder().build());
        break;
      case 2:
        serialization = AeadModeSerialization.serializeParameters((AeadModeParameters) format);
        break;
      case 3:
        serialization = IconRowBinding.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
            XChaChaPolySerialization.encodeVariant(((XChaChaPolyParameters) format).variant),
            XChaChaPolyKeyFormat.newBuilder().build());
        break;
      case 4:
        serialization = SharedUtils.serializeParameters((SharedAeadParameters) format);
        break;
      case 5:
        serialization = AeadVariantSerialization.serializeParameters((AeadVariantParameters) format);
        break;
      default:
        serialization = AeadFallbackSerialization.serializeParameters((AeadFallbackParameters) format);
        break;
    }
    return serialization;
  }

  @Override
  public KeyParameters parseParameters(IconRowBinding input)
      throws GeneralSecurityException {
    // Parameters serializations keep the type URL in the third slot, unlike keys, which keep it in
    // the first.
    String typeUrl = (String) input.third;
    ByteHolder2 parser = parameterParsers.get(typeUrl);
    if (parser == null) {
      throw new GeneralSecurityException(
          StringUtils.concat("No Parameters Parser for requested key type ", typeUrl, " available"));
    }
    CipherParameters parameters;
    switch (parser.value) {
      case 0:
        parameters = AeadProtoSerialization.parseParameters(input);
        break;
      case 1:
        parameters = ChaChaPolySerialization.parseParameters(input);
        break;
      case 2:
        parameters = XChaChaPolySerialization.parseParameters(input);
        break;
      case 3:
        parameters = SharedUtils.parseXAesGcmParameters(input);
        break;
      case 4:
        parameters = AeadVariantSerialization.parseParameters(input);
        break;
      case 5:
        parameters = AeadModeSerialization.parseParameters(input);
        break;
      default:
        parameters = AeadFallbackSerialization.parseParameters(input);
        break;
    }
    return parameters;
  }
}
