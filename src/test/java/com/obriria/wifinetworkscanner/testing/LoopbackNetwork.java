package com.obriria.wifinetworkscanner.testing;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.Security;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import server.LoopbackServers;

/**
 * Points the app's https URLs on vendor-lookup.example, ads.example and icons.example at
 * LoopbackServers on 127.0.0.1 (same path and query), trusting only its certificate there. Other
 * hosts keep the JDK's handler and trust. Each Robolectric sandbox loads its own copy of this
 * class, so the JVM-wide parts go through system properties: the first copy installs the URL
 * handler and leaves its certificate for later copies, the latest server's port takes the calls.
 */
public final class LoopbackNetwork {
    private static final List<String> HOSTS = List.of("vendor-lookup.example", "ads.example", "icons.example");
    private static LoopbackServers servers;

    public static synchronized LoopbackServers start() {
        if (servers == null) {
            if (Security.getProvider("Conscrypt") != null) {
                // Robolectric's Conscrypt, put first, breaks the JDK's TLS (SunJSSE fails to start).
                throw new IllegalStateException("set conscryptMode=OFF in robolectric.properties");
            }
            try {
                synchronized (URL.class) {
                    String keyStore = System.getProperty("loopback.keystore");
                    servers = LoopbackServers.start(keyStore == null ? null : new File(keyStore));
                    if (keyStore == null) {
                        install(servers.sslContext().getSocketFactory());
                        System.setProperty("loopback.keystore", servers.keyStore().getPath());
                    }
                    System.setProperty("loopback.port", String.valueOf(servers.port()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return servers;
    }

    private static void install(SSLSocketFactory trusted) throws IOException {
        // Made before the factory is set, this URL holds the JDK's own https handler; a URL made
        // against it with the same protocol opens with that handler.
        URL jdkHttps = new URL("https://127.0.0.1/");
        URLStreamHandler https = new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (!HOSTS.contains(url.getHost())) {
                    return new URL(jdkHttps, url.toExternalForm()).openConnection();
                }
                URL local = new URL(jdkHttps, "https://127.0.0.1:" + System.getProperty("loopback.port") + url.getFile());
                HttpsURLConnection connection = (HttpsURLConnection) local.openConnection();
                connection.setSSLSocketFactory(trusted);
                return connection;
            }

            @Override
            protected int getDefaultPort() {
                return 443;
            }
        };
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? https : null);
    }
}
