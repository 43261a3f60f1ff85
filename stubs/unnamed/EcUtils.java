// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class EcUtils {
    public static final ECParameterSpec NIST_P256 = null;
    public static final ECParameterSpec NIST_P384 = null;
    public static final ECParameterSpec NIST_P521 = null;

    public static boolean specsEqual(ECParameterSpec first, ECParameterSpec second) {
        return first != null && second != null && first.getCurve().equals(second.getCurve())
                && first.getGenerator().equals(second.getGenerator()) && first.getOrder().equals(second.getOrder())
                && first.getCofactor() == second.getCofactor();
    }

    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) {
    }

    public static BigInteger getModulus(EllipticCurve curve) {
        return ((ECFieldFp) curve.getField()).getP();
    }

    public static ProjectivePoint toProjective(ECPoint point, BigInteger modulus) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return new ProjectivePoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        return new ProjectivePoint(point.getAffineX(), point.getAffineY(), BigInteger.ONE);
    }

    public static ProjectivePoint addPoints(ProjectivePoint first, ProjectivePoint second, BigInteger curveA, BigInteger modulus) {
        throw new UnsupportedOperationException();
    }

    public static ProjectivePoint doublePoint(ProjectivePoint point, BigInteger curveA, BigInteger modulus) {
        throw new UnsupportedOperationException();
    }
}
