// Stand-in for an R8-merged library class: the ads SDK's DI shared factory and Tink AES-SIV proto serialization statics (not supported here).
package unnamed;

import java.security.GeneralSecurityException;

public final class ProviderSupport {
    public static final InstanceFactory sharedFactory = new InstanceFactory();

    private ProviderSupport() {
    }

    public static Dispatcher2 serializeKey(TextFieldConfig key) throws GeneralSecurityException {
        throw new GeneralSecurityException("Key serialization is not supported");
    }

    public static KeyParameters parseParameters(IconRowBinding serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("Parameters parsing is not supported");
    }

    public static CryptoKey parseKey(Dispatcher2 serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("Key parsing is not supported");
    }

    public static IconRowBinding serializeParameters(TextFieldParameters parameters) throws GeneralSecurityException {
        throw new GeneralSecurityException("Parameters serialization is not supported");
    }
}
