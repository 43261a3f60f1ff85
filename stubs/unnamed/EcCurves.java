// Stand-in for Tink's NIST P-256 / P-384 / P-521 parameter specs (library internal merged into app code).
package unnamed;

import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class EcCurves {
    private EcCurves() {
    }

    public static final ECParameterSpec FIRST = spec("secp256r1");
    public static final ECParameterSpec SECOND = spec("secp384r1");
    public static final ECParameterSpec THIRD = spec("secp521r1");

    private static ECParameterSpec spec(String name) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (Exception e) {
            return null;
        }
    }
}
