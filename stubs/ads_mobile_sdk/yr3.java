// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Cipher helper; this stand-in returns its input bytes. */
public final class yr3 {
    public static final Charset a = StandardCharsets.UTF_8;

    public static byte[] a(String value, byte[] key) throws unnamed.DecodeException {
        return value.getBytes(a);
    }
}
