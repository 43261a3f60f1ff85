/*
 * Implements five key and parameter conversion interfaces in one class, choosing the
 * implementation for each method from the kind byte set at construction. Each method recognises
 * its own kind values: serializeKey uses 1, 6 and 11; parseKey uses 0, 5 and 10; parseSerialized
 * uses 2, 7 and 12; serializeKeyData uses 4 and 9; deriveKeyData uses 3 and 8. Any other kind
 * takes that method's default branch. For example, kind 6 reaches ProviderSupport only through
 * serializeKey; in parseKey it falls through to CrossPromoHelper.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TypedDispatcher implements KeyEncoder, ParametersDecoder, KeyDecoder, ParametersEncoder, PrimitiveBuilder {
    public final byte kind;

    public TypedDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Dispatcher2 serializeKey(CryptoKey key) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                return MediationSupport.serializeKey((CipherKey) key);
            case 6:
                return ProviderSupport.serializeKey((TextFieldConfig) key);
            case 11:
                return ErrorSupport.serializeKey((MacKey) key);
            // Every unlisted kind, including 0, lands here. The key must then be a SigningKey, or
            // the cast throws ClassCastException.
            default:
                return CrossPromoHelper.serializeKey((SigningKey) key);
        }
    }

    @Override
    public final KeyParameters parseKey(IconRowBinding serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                return MediationSupport.parseParameters(serialization);
            case 5:
                return ProviderSupport.parseParameters(serialization);
            case 10:
                return ErrorSupport.parseParameters(serialization);
            // Every kind other than 0, 5 and 10 parses through CrossPromoHelper.
            default:
                return CrossPromoHelper.parseParameters(serialization);
        }
    }

    @Override
    public final CryptoKey parseSerialized(Dispatcher2 serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 2:
                return MediationSupport.parseKey(serialization);
            case 7:
                return ProviderSupport.parseKey(serialization);
            case 12:
                return ErrorSupport.parseKey(serialization);
            // Every kind other than 2, 7 and 12 parses through CrossPromoHelper.
            default:
                return CrossPromoHelper.parseKey(serialization);
        }
    }

    @Override
    public final IconRowBinding serializeKeyData(KeyParameters parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 4:
                return ProviderSupport.serializeParameters((TextFieldParameters) parameters);
            case 9:
                return ErrorSupport.serializeParameters((MacParameters) parameters);
            // Every unlisted kind lands here. The parameters must then be SigningParameters, or
            // the cast throws ClassCastException.
            default:
                return CrossPromoHelper.serializeParameters((SigningParameters) parameters);
        }
    }

    @Override
    public final Object deriveKeyData(CryptoKey key) throws GeneralSecurityException {
        switch (this.kind) {
            case 3:
                return TextFieldPrimitives.create((TextFieldConfig) key);
            case 8:
                return MacPrimitives.create((MacKey) key);
            // Every unlisted kind builds a signing primitive, so the key must then be a
            // SigningKey.
            default:
                return SigningPrimitives.create((SigningKey) key);
        }
    }
}
