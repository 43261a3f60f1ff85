// Stand-in for the vendor-lookup, house-ad and icon servers the app calls over HTTPS (one loopback server for all three).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * One HTTPS server on 127.0.0.1 answering the app's three outside addresses by path:
 * /api/oui/oui_lookup.php?oui=... (vendor of a MAC prefix, as {"": vendor}, 404 when unknown),
 * /api/ads/get_ads.php (the house-ad list) and /api/ads/icons/NAME (solid-colour PNG icons).
 * Its certificate is self-signed, made by the JDK's keytool at start.
 */
public final class LoopbackServers {
    private static final char[] PASSWORD = "loopback".toCharArray();

    // A few public IEEE OUI assignments: prefix -> organisation.
    private static final String[][] OUI = {
            {"001A11", "Google, Inc."},
            {"3C5AB4", "Google, Inc."},
            {"F09FC2", "Ubiquiti Networks Inc."},
            {"B827EB", "Raspberry Pi Foundation"},
            {"DCA632", "Raspberry Pi Trading Ltd"},
            {"000393", "Apple, Inc."},
            {"005056", "VMware, Inc."},
            {"080027", "PCS Systemtechnik GmbH"},
            {"001788", "Philips Lighting BV"},
    };

    // House ads: package, name, description, icon file, colour, promoteToAll, related apps.
    private static final String[][] ADS = {
            {"com.example.signalmeter", "Signal Meter", "Measure the Wi-Fi signal in every room.", "signal_meter.png", "#1E88E5", "true", ""},
            {"com.example.speedcheck", "Speed Check", "Test the speed of your connection.", "speed_check.png", "#43A047", "true", ""},
            {"com.example.portwatch", "Port Watch", "See which ports your devices open.", "port_watch.png", "#E53935", "false", "com.example.signalmeter"},
    };

    private final HttpsServer server;
    private final SSLContext sslContext;
    private final File keyStore;

    private LoopbackServers(HttpsServer server, SSLContext sslContext, File keyStore) {
        this.server = server;
        this.sslContext = sslContext;
        this.keyStore = keyStore;
    }

    /** Starts on a free port with a new self-signed certificate. */
    public static LoopbackServers start() throws IOException {
        return start(null);
    }

    /** Starts on a free port with the certificate in keyStore (from keyStore() of an earlier start), or a new one when null. */
    public static LoopbackServers start(File keyStore) throws IOException {
        if (keyStore == null) {
            keyStore = newKeyStore();
        }
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
            try (InputStream in = new FileInputStream(keyStore)) {
                keys.load(in, PASSWORD);
            }
            KeyStore trust = KeyStore.getInstance("PKCS12", "SUN");
            trust.load(null, null);
            trust.setCertificateEntry("loopback", keys.getCertificate("loopback"));
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, PASSWORD);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            tmf.init(trust);
            // Pinned to the JDK's providers: Robolectric puts Conscrypt first.
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
            server.createContext("/", LoopbackServers::handle);
            server.start();
            return new LoopbackServers(server, context, keyStore);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** TLS context that trusts only this server's certificate (usable as client and server side). */
    public SSLContext sslContext() {
        return sslContext;
    }

    /** The PKCS12 file holding the certificate and key (a temp file, deleted on exit). */
    public File keyStore() {
        return keyStore;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LoopbackServers servers = start();
        System.out.println("loopback servers on https://127.0.0.1:" + servers.port());
    }

    private static File newKeyStore() throws IOException {
        File file = File.createTempFile("loopback", ".p12");
        file.delete();
        file.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "loopback", "-keyalg", "EC",
                "-dname", "CN=127.0.0.1", "-validity", "30",
                "-ext", "SAN=ip:127.0.0.1,dns:vendor-lookup.example,dns:ads.example,dns:icons.example",
                "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return file;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body = null;
        String type = "application/json";
        if (path.equals("/api/oui/oui_lookup.php") && query != null && query.startsWith("oui=")) {
            String vendor = vendor(query.substring(4));
            if (vendor != null) {
                body = ("{\"\":\"" + vendor + "\"}").getBytes(StandardCharsets.UTF_8);
            }
        } else if (path.equals("/api/ads/get_ads.php")) {
            body = adList().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/api/ads/icons/")) {
            String name = path.substring("/api/ads/icons/".length());
            for (String[] ad : ADS) {
                if (ad[3].equals(name)) {
                    body = icon(Integer.parseInt(ad[4].substring(1), 16));
                    type = "image/png";
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    // The prefix comes with any separator (":" "-" or none) and case: its first six hex digits are the OUI.
    private static String vendor(String mac) {
        String hex = mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase(Locale.ROOT);
        for (String[] entry : OUI) {
            if (hex.startsWith(entry[0])) {
                return entry[1];
            }
        }
        return null;
    }

    private static String adList() {
        StringBuilder json = new StringBuilder("[");
        for (String[] ad : ADS) {
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"appPackage\":\"").append(ad[0])
                    .append("\",\"appName\":\"").append(ad[1])
                    .append("\",\"appDescription\":\"").append(ad[2])
                    .append("\",\"appIcon\":\"").append(ad[3])
                    .append("\",\"appIconColor\":\"").append(ad[4])
                    .append("\",\"promoteToAll\":").append(ad[5])
                    .append(",\"relatedApps\":[").append(ad[6].isEmpty() ? "" : "\"" + ad[6] + "\"").append("]}");
        }
        return json.append("]").toString();
    }

    private static byte[] icon(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
