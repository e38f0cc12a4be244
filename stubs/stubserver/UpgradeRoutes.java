package stubserver;

import com.google.gson.JsonObject;

/**
 * The upgrade server's part of the stand-in server: the latest release of the app
 * (data/upgrade.json), which cm.logic's CheckUpdateApkMgr compares with the installed version.
 */
final class UpgradeRoutes {
    private UpgradeRoutes() {
    }

    static void add() {
        StubServer.hosts("conf.vendor.example");
        StubServer.route("/api/v7/upgrade/", ex -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 1);
            reply.add("data", StubServer.data("upgrade.json"));
            ex.json(reply);
        });
    }
}
