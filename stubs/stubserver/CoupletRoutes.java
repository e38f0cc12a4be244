package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The couplet content server's part of the stand-in server (couplet/* paths): a category's
 * couplets paged by page and page_size, a knowledge topic's articles, and each device's next
 * round of fill-in questions, all from data/couplet.json. Requests carry one form field, data, a JSON object;
 * replies are {code, msg, data}.
 */
public final class CoupletRoutes {
    static final String BASE = "/api/v1/reading_news_elder/couplet/";
    static final int CODE_OK = 1;
    static final int CODE_FAILED = 0;
    static final int ROUND_SIZE = 2;
    /** Where each device's next round of questions starts. */
    private static final java.util.Map<String, Integer> nextQuestion = new java.util.HashMap<>();

    private CoupletRoutes() {
    }

    static void add() {
        StubServer.hosts("service.example");
        StubServer.route(BASE + "list", ex -> {
            JsonObject data = ex.json("data");
            JsonArray all = section("couplets").getAsJsonArray(AccountRoutes.string(data, "item"));
            if (all == null) {
                ex.json(AccountRoutes.reply(CODE_FAILED, "no such category", null));
                return;
            }
            int page = Math.max(1, AccountRoutes.integer(data, "page", 1));
            int size = Math.max(1, AccountRoutes.integer(data, "page_size", 20));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            ex.json(AccountRoutes.reply(CODE_OK, "success", withList(list)));
        });
        StubServer.route(BASE + "knowledge", ex -> {
            JsonArray list = section("knowledge").getAsJsonArray(AccountRoutes.string(ex.json("data"), "item"));
            ex.json(list == null ? AccountRoutes.reply(CODE_FAILED, "no such topic", null)
                    : AccountRoutes.reply(CODE_OK, "success", withList(list)));
        });
        StubServer.route(BASE + "question", ex -> {
            JsonArray all = StubServer.data("couplet.json").getAsJsonObject().getAsJsonArray("questions"), list = new JsonArray();
            String device = AccountRoutes.string(ex.json("data"), "device_id");
            synchronized (nextQuestion) {
                int next = nextQuestion.getOrDefault(device, 0);
                for (int i = 0; i < Math.min(ROUND_SIZE, all.size()); i++) list.add(all.get((next + i) % all.size()));
                nextQuestion.put(device, (next + ROUND_SIZE) % all.size());
            }
            ex.json(AccountRoutes.reply(CODE_OK, "success", withList(list)));
        });
    }

    private static JsonObject section(String name) throws java.io.IOException {
        return StubServer.data("couplet.json").getAsJsonObject().getAsJsonObject(name);
    }

    private static JsonObject withList(JsonArray list) {
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return bean;
    }
}
