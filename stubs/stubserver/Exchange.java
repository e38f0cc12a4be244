package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One request to the stand-in server (stubs/): its host, path, query and form fields (URL-encoded
 * or multipart), and the ways to answer it, with the Blowfish encoding the apps' protocol uses.
 */
public final class Exchange {
    /** The protocol's key: the key secret HApplication's CMInitConfig hands to UtilsEncrypt. */
    public static final String KEY_SECRET = "YOUR_APP_SECRET";
    private static final Gson gson = new Gson();

    private final HttpExchange raw;
    private final byte[] body;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Exchange(HttpExchange raw) throws IOException {
        this.raw = raw;
        this.body = raw.getRequestBody().readAllBytes();
        parseUrlEncoded(raw.getRequestURI().getRawQuery());
        String type = raw.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded"))
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        else if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary="))
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
    }

    public String host() {
        String host = raw.getRequestHeaders().getFirst("Host");
        return host == null ? "" : host.replaceAll(":\\d+$", "");
    }

    public String method() {
        return raw.getRequestMethod();
    }

    public String path() {
        return raw.getRequestURI().getPath();
    }

    public String header(String name) {
        return raw.getRequestHeaders().getFirst(name);
    }

    public byte[] body() {
        return body;
    }

    /** A query or form field, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** A file part of a multipart form, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** A form field that holds a JSON object (such as "data" or "basic"); empty when absent. */
    public JsonObject json(String field) {
        String text = param(field);
        if (text == null || text.isEmpty()) return new JsonObject();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        raw.getResponseHeaders().set("Content-Type", contentType);
        raw.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0)
            try (OutputStream out = raw.getResponseBody()) {
                out.write(bytes);
            }
    }

    /** Answers with the object (a Gson tree, map or bean) as JSON. */
    public void json(Object reply) throws IOException {
        send(200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers with the object as JSON, Blowfish-encoded as the client decodes it. */
    public void encryptedJson(Object reply) throws IOException {
        send(200, "text/plain; charset=utf-8", encrypt(gson.toJson(reply).getBytes(StandardCharsets.UTF_8)));
    }

    /** The protocol's encoding: Blowfish (ECB, PKCS5 padding) with KEY_SECRET, then Base64 text. */
    public static byte[] encrypt(byte[] plain) {
        return Base64.getEncoder().encode(blowfish(Cipher.ENCRYPT_MODE, plain));
    }

    public static byte[] decrypt(String text) {
        return blowfish(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text.trim()));
    }

    private static byte[] blowfish(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY_SECRET.getBytes(StandardCharsets.UTF_8), "Blowfish"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String boundary) {
        // ISO-8859-1 maps each byte to one char, so part bodies can be cut out as bytes again.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) files.put(name.group(1), bytes);
            else params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
