// Stand-in for Cronet's org.chromium.net.ApiVersion (cronet-api is not on the class path; the app ships no Cronet).
package org.chromium.net;

public final class ApiVersion {
    private ApiVersion() {
    }

    public static String getCronetVersion() {
        return "0.0.0.0";
    }
}
