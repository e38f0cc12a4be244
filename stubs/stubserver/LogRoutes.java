package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The log server's part of the stand-in server: event logs and crash reports posted by cm.lib's
 * UtilsLog (form fields basic and data, data a JSON array) are kept in order of arrival. A GET
 * on the same path returns what was kept, each entry with the basic fields it came with.
 */
final class LogRoutes {
    private static final JsonArray logs = new JsonArray();
    private static final JsonArray crashes = new JsonArray();

    private LogRoutes() {
    }

    static void add() {
        StubServer.hosts("log.vendor.example");
        StubServer.route("/api/v7/log/", ex -> keep(ex, logs));
        StubServer.route("/api/v7/crash/", ex -> keep(ex, crashes));
    }

    private static void keep(Exchange ex, JsonArray kept) throws Exception {
        JsonObject reply = new JsonObject();
        synchronized (kept) {
            if ("GET".equals(ex.method())) {
                reply.addProperty("code", 1);
                reply.add("data", kept.deepCopy());
                ex.json(reply);
                return;
            }
            JsonObject basic = ex.json("basic");
            String data = ex.param("data");
            JsonArray entries = data == null ? new JsonArray() : JsonParser.parseString(data).getAsJsonArray();
            for (int i = 0; i < entries.size(); i++) {
                JsonObject entry = entries.get(i).getAsJsonObject();
                entry.add("basic", basic);
                kept.add(entry);
            }
            reply.addProperty("code", 1);
            reply.addProperty("count", entries.size());
        }
        ex.json(reply);
    }
}
