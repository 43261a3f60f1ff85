// Stand-in for an R8-merged library class: ads mediation extras class token and Tink AES-GCM proto serialization statics (not supported here).
package unnamed;

import java.security.GeneralSecurityException;

public final class MediationSupport {

    private MediationSupport() {
    }

    public static Dispatcher2 serializeKey(CipherKey key) throws GeneralSecurityException {
        throw new GeneralSecurityException("Key serialization is not supported");
    }

    public static KeyParameters parseParameters(IconRowBinding serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("Parameters parsing is not supported");
    }

    public static CryptoKey parseKey(Dispatcher2 serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("Key parsing is not supported");
    }
}
