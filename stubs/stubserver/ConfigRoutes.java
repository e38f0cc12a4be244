package stubserver;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The cloud config server's part of the stand-in server: the config that cm.logic's config
 * manager loads (data/config.json: the config, ad and ab_test blocks), the IP country, and the
 * postload reports. A device's first report is recorded as its activation, which the reply's
 * code_event_action tells the client.
 */
final class ConfigRoutes {
    static final int ACTION_ACTIVATED = 1;
    static final int ACTION_NONE = -1;
    private static final Set<String> activatedDevices = new HashSet<>();

    private ConfigRoutes() {
    }

    static void add() {
        StubServer.hosts("vendor.example", "conf.vendor.example", "callback.vendor.example");
        StubServer.route("/api/v7/config/", ex -> {
            JsonObject file = StubServer.data("config.json").getAsJsonObject(), data = new JsonObject();
            for (String block : new String[]{"config", "ad", "ab_test"}) data.add(block, file.get(block));
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 1);
            reply.addProperty("code_event_action", activate(ex.json("basic")));
            reply.add("data", data);
            ex.json(reply);
        });
        StubServer.route("/api/v7/country/", ex -> {
            JsonObject data = new JsonObject();
            data.addProperty("country", StubServer.data("config.json").getAsJsonObject().get("ip_country").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 1);
            reply.add("data", data);
            ex.json(reply);
        });
        StubServer.route("/api/v7/toutiao/", ex -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 1);
            // ConfigMgrImpl reports with the basic fields, EltaRoMgr with data, whose mid is the device.
            JsonObject basic = ex.json("basic");
            if (!basic.has("phone_id") && ex.json("data").has("mid")) basic.add("phone_id", ex.json("data").get("mid"));
            reply.addProperty("code_event_action", activate(basic));
            ex.json(reply);
        });
    }

    /** Records a new device's first report; only that one answers ACTION_ACTIVATED. */
    private static synchronized int activate(JsonObject basic) {
        String device = basic.has("phone_id") ? basic.get("phone_id").getAsString() : "";
        boolean isNew = !basic.has("is_new") || basic.get("is_new").getAsBoolean();
        if (device.isEmpty() || !isNew || !activatedDevices.add(device)) return ACTION_NONE;
        return ACTION_ACTIVATED;
    }
}
