// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

import java.security.GeneralSecurityException;

public interface SerializationLookup {
    Dispatcher2 serializeKey(CryptoKey key) throws GeneralSecurityException;

    CryptoKey parseKey(Dispatcher2 serialization) throws GeneralSecurityException;

    IconRowBinding serializeKeyFormat(KeyParameters format) throws GeneralSecurityException;

    KeyParameters parseParameters(IconRowBinding input) throws GeneralSecurityException;
}
