/*
 * Stand-in for the MTS service, for the tests and the example: an HTTPS server on 127.0.0.1:443
 * that checks each request's signature and answers PlayInfo from the files in stubs/media.
 */
package mts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class MtsServer {

    public static final String ACCESS_KEY = "stub-access-key";
    public static final String ACCESS_SECRET = "stub-access-secret";

    private static HttpsServer sServer;

    public static synchronized void start() throws Exception {
        if (sServer != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/mts.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } catch (Exception e) {
                    send(exchange, 500, error("InternalError", "The request processing has failed."));
                }
            }
        });
        server.start();
        sServer = server;
    }

    private static void answer(HttpExchange exchange) throws Exception {
        Map<String, String> params = new TreeMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String signature = params.remove("Signature");
        StringBuilder canonical = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            canonical.append(canonical.length() > 0 ? "&" : "").append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        String stringToSign = exchange.getRequestMethod() + "&" + encode(exchange.getRequestURI().getPath()) + "&" + encode(canonical.toString());
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec((ACCESS_SECRET + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));

        // Only the key id and the signature are checked here. Timestamp and SignatureNonce are
        // signed but not validated, whereas the service rejects a stale timestamp or a reused
        // nonce.
        if (!ACCESS_KEY.equals(params.get("AccessKeyId")) || !expected.equals(signature)) {
            send(exchange, 400, error("SignatureDoesNotMatch", "The request signature does not conform to the rules."));
        } else if (!"PlayInfo".equals(params.get("Action"))) {
            send(exchange, 400, error("InvalidAction", "The specified action is not valid."));
        } else {
            try {
                String streams = new String(Files.readAllBytes(Paths.get("stubs", "media", params.get("MediaId") + ".json")), StandardCharsets.UTF_8);
                send(exchange, 200, "{\"RequestId\":\"" + UUID.randomUUID() + "\",\"PlayInfoList\":{\"PlayInfo\":" + streams + "}}");
            } catch (NoSuchFileException e) {
                send(exchange, 404, error("InvalidMedia.NotFound", "The specified media does not exist."));
            }
        }
    }

    /**
     * RFC 3986: every byte but the unreserved characters as %XX.
     */
    private static String encode(String value) {
        StringBuilder out = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || "-_.~".indexOf(c) >= 0) {
                out.append(c);
            } else {
                out.append(String.format("%%%02X", b & 0xff));
            }
        }
        return out.toString();
    }

    private static String error(String code, String message) {
        return "{\"RequestId\":\"" + UUID.randomUUID() + "\",\"Code\":\"" + code + "\",\"Message\":\"" + message + "\"}";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
