// Stand-in for the app's backend servers (all the placeholder hosts in the code), for the Alibaba
// OSS bucket "fuka" the avatar upload uses, for the image host and for the update download:
// one JDK HttpServer speaking the app's protocol (form posts, optional AES envelope).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubServer {

    private static final String BUCKET = "fuka";
    private static final byte[] KEY = "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "AES_IV_16_BYTES_".getBytes(StandardCharsets.UTF_8);

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String baseUrl;
    private final Backend backend;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> objectTypes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final byte[] apk = new byte[4096];
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        backend = new Backend(baseUrl);
        new Random(1).nextBytes(apk);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1:port with the seed state. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Back to the seed state: no users, codes, claims, orders or stored objects. */
    public void reset() {
        backend.reset();
        objects.clear();
        objectTypes.clear();
        failing.clear();
    }

    /** The next call of that API path (e.g. "api/user/myCollect") fails with HTTP 500. */
    public void failNext(String path) {
        failing.add("/" + path);
    }

    /** The last SMS code "sent" to that number (any type), or null. */
    public String lastSmsCode(String mobile) {
        return backend.lastSmsCode(mobile);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The uid of the user with that mobile, created (as an SMS login would) if there is none. */
    public int createUser(String mobile) {
        return backend.createUser(mobile);
    }

    /** Adds count cards of kind propId (seed "props") to the user's backpack. */
    public void grantCards(int uid, int propId, int count) {
        backend.grantCards(uid, propId, count);
    }

    /** Sets the user's 6-digit pay (exchange) password. */
    public void setPayPassword(int uid, String password) {
        backend.setPayPassword(uid, password);
    }

    /** The merchant ships the user's order (status 1 to 2, with a courier and a tracking number). */
    public void shipOrder(int uid, int orderId) {
        backend.shipOrder(uid, orderId);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server running at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/" + BUCKET + "/")) {
                object(ex, path.substring(BUCKET.length() + 2));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path.substring(5, path.length() - 4)));
            } else if (path.equalsIgnoreCase("/fule.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else {
                api(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        if (failing.remove(path)) {
            send(ex, 500, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        params.putAll(form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8)));
        boolean encrypted = false;
        if (params.size() == 1 && params.containsKey("data")) {
            JsonObject json = decryptJson(params.get("data"));
            if (json != null) {
                encrypted = true;
                params.clear();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) {
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
        }
        Backend.Reply reply = backend.call(path, params);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("msg", reply.msg);
        envelope.add("data", reply.data);
        String body = gson.toJson(envelope);
        if (encrypted) {
            body = "\"" + encrypt(body) + "\"";
        }
        send(ex, reply.code == 404 ? 404 : 200, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** The OSS bucket: PUT stores the body under the key, GET returns it; any Authorization is accepted. */
    private void object(HttpExchange ex, String key) throws IOException {
        // Unlike OSS, which also serves HEAD and DELETE on stored objects, this stub answers every
        // method other than PUT and GET with the NoSuchKey 404, even for a key it holds.
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            // A PUT here never checks a Content-MD5 header, which OSS verifies against the body,
            // and never refuses an upload.
            byte[] body = read(ex.getRequestBody());
            objects.put(key, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            objectTypes.put(key, type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", etag(body));
            ex.getResponseHeaders().set("x-oss-request-id", requestId());
            ex.sendResponseHeaders(200, -1);
        } else if ("GET".equals(method) && objects.containsKey(key)) {
            ex.getResponseHeaders().set("ETag", etag(objects.get(key)));
            ex.getResponseHeaders().set("x-oss-request-id", requestId());
            // A GET always sends the whole object with status 200, because a Range header is
            // ignored, while OSS would answer a range with 206 and just those bytes.
            send(ex, 200, objectTypes.get(key), objects.get(key));
        } else {
            ex.getResponseHeaders().set("x-oss-request-id", requestId());
            // The error body lacks the RequestId and HostId elements that an OSS error document
            // carries; the request id goes only in the response header.
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><Key>" + key + "</Key></Error>";
            send(ex, 404, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A small solid-colour PNG, the colour picked from the name. */
    private byte[] image(String name) {
        return images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            float hue = (n.hashCode() & 0xffff) / 65536f;
            int rgb = Color.HSBtoRGB(hue, 0.55f, 0.9f);
            for (int y = 0; y < 96; y++) {
                for (int x = 0; x < 96; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static String etag(byte[] body) {
        try {
            StringBuilder sb = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                sb.append(String.format(Locale.ROOT, "%02X", b));
            }
            return sb.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase(Locale.ROOT);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return c;
    }

    private static String encrypt(String text) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The JSON object inside an encrypted "data" field, or null when it is not one. */
    private static JsonObject decryptJson(String data) {
        try {
            byte[] raw = Base64.getDecoder().decode(data.trim().replace(' ', '+'));
            String text = new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
