/*
 * add registers every path with StubServer. login and user_back/add read the data field
 * themselves, and every other path goes through withUser, which looks the user up by access_token
 * and builds the reply while holding the usersByToken lock. That one lock guards both user maps
 * and each User's coins, task uses, bind flags and records, so login, logout and all per-user
 * changes run one at a time; suggestions has its own lock. Withdraw options and tasks are fetched
 * through StubServer.data on each call rather than kept here. string turns a missing or JSON-null
 * field into an empty string, and integer turns a missing or unreadable one into its fallback. An
 * absent access_token therefore gets the not-logged-in reply, since tokens are never empty.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The account server's part of the stand-in server (video_editor paths): device login, account
 * and balance, the task list and coins for a task done, withdrawals and their records, WeChat and
 * Alipay bind, logout and suggestions. Requests carry one form field, data, a JSON object with
 * the device_id and access_token the client keeps; replies are {code, msg, data}. Withdraw
 * options and tasks come from data/account.json; each user's coins, task uses and records are
 * kept while the server runs.
 */
public final class AccountRoutes {
    static final String BASE = "/api/v1/reading_news_elder/video_editor/";
    static final int CODE_OK = 1;
    static final int CODE_NOT_LOGGED_IN = 1001;
    static final int CODE_TASK_DONE = 1022;
    static final int CODE_NOT_BOUND = 3200;
    static final int CODE_COIN_SHORT = 3205;
    static final int COIN_NEW_USER = 2;
    static final int CASHOUT_NEW_USER = 2;

    private static final Map<String, User> usersByToken = new HashMap<>();
    private static final Map<String, User> usersByDevice = new HashMap<>();
    /** Suggestions sent through user_back/add: {device_id, text, contact}. */
    static final JsonArray suggestions = new JsonArray();

    private AccountRoutes() {
    }

    static final class User {
        final String deviceId;
        final String token = UUID.randomUUID().toString().replace("-", "");
        long coin;
        /** Whether the new user's red packet was received, and the one-time new-user amount withdrawn. */
        boolean newerRed, newerCashout;
        boolean wechatBound, alipayBound;
        String wechatNickname = "";
        final Map<Integer, Integer> taskUses = new HashMap<>();
        final List<JsonObject> records = new ArrayList<>();

        User(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    static void add() {
        StubServer.hosts("news.vendor.example");
        StubServer.route(BASE + "login", ex -> {
            JsonObject data = ex.json("data");
            String device = string(data, "device_id");
            if (device.isEmpty()) {
                ex.json(reply(CODE_NOT_LOGGED_IN, "device_id missing", null));
                return;
            }
            User user;
            synchronized (usersByToken) {
                user = usersByDevice.get(device);
                if (user == null) {
                    user = new User(device);
                    usersByDevice.put(device, user);
                    usersByToken.put(user.token, user);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("access_token", user.token);
            result.addProperty("user_device_id", user.deviceId);
            ex.json(reply(CODE_OK, "success", result));
        });
        StubServer.route(BASE + "gold_coin/account", ex -> withUser(ex, (user, data) -> account(user)));
        StubServer.route(BASE + "gold_coin/task_list", ex -> withUser(ex, (user, data) -> tasks(user)));
        StubServer.route(BASE + "gold_coin/receive_coin", ex -> withUser(ex, AccountRoutes::receiveCoin));
        StubServer.route(BASE + "gold_coin/cashout_list", ex -> withUser(ex, (user, data) -> {
            int page = Math.max(1, integer(data, "page", 1)), size = Math.max(1, integer(data, "page_size", 10));
            JsonArray list = new JsonArray();
            // Newest first, page by page.
            for (int i = user.records.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++)
                list.add(user.records.get(i));
            return reply(CODE_OK, "success", list);
        }));
        StubServer.route(BASE + "gold_coin/cashout", ex -> withUser(ex, AccountRoutes::cashout));
        StubServer.route(BASE + "gold_coin/wechat_bind", ex -> withUser(ex, (user, data) -> bind(user, data, true)));
        StubServer.route(BASE + "gold_coin/alipay_bind", ex -> withUser(ex, (user, data) -> bind(user, data, false)));
        StubServer.route(BASE + "logout", ex -> withUser(ex, (user, data) -> {
            // Logging out ends the account: the next login from the device starts a new one.
            usersByToken.remove(user.token);
            usersByDevice.remove(user.deviceId);
            return reply(CODE_OK, "success", null);
        }));
        StubServer.route(BASE + "user_back/add", ex -> {
            JsonObject data = ex.json("data");
            if (string(data, "text").isEmpty()) {
                ex.json(reply(0, "text missing", null));
                return;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("device_id", string(data, "device_id"));
            entry.addProperty("text", string(data, "text"));
            entry.addProperty("contact", string(data, "contact"));
            synchronized (suggestions) {
                suggestions.add(entry);
            }
            ex.json(reply(CODE_OK, "success", null));
        });
    }

    interface UserCall {
        JsonObject handle(User user, JsonObject data) throws Exception;
    }

    /** Runs call for the user that the request's access_token names, under one lock for all users. */
    private static void withUser(Exchange ex, UserCall call) throws Exception {
        JsonObject data = ex.json("data"), reply;
        synchronized (usersByToken) {
            User user = usersByToken.get(string(data, "access_token"));
            reply = user == null ? reply(CODE_NOT_LOGGED_IN, "not logged in", null) : call.handle(user, data);
        }
        ex.json(reply);
    }

    /**
     * Coins for the new user's red packet (coin_type 2), once; or for one use of a task (coin_type
     * 1, the request's task_id), times multiple when above 1, refused with CODE_TASK_DONE once the
     * task's uses for the day are spent.
     */
    static JsonObject receiveCoin(User user, JsonObject data) throws Exception {
        if (integer(data, "coin_type", 1) == COIN_NEW_USER) {
            if (user.newerRed) return reply(0, "red packet already received", null);
            user.newerRed = true;
            return coinReply(user, StubServer.data("account.json").getAsJsonObject().get("newer_red_coin").getAsLong(), 1);
        }
        JsonObject task = task(integer(data, "task_id", -1));
        if (task == null) return reply(0, "no such task", null);
        int id = task.get("id").getAsInt(), uses = user.taskUses.getOrDefault(id, 0);
        if (uses >= task.get("task_count").getAsInt()) return reply(CODE_TASK_DONE, "task done", null);
        user.taskUses.put(id, uses + 1);
        return coinReply(user, Long.parseLong(task.get("task_prize").getAsString()) * Math.max(1, integer(data, "multiple", 1)), uses + 1);
    }

    private static JsonObject coinReply(User user, long coin, int useTimes) {
        user.coin += coin;
        JsonObject result = new JsonObject();
        result.addProperty("coin", coin);
        result.addProperty("balance_coin", user.coin);
        result.addProperty("use_times", useTimes);
        return reply(CODE_OK, "success", result);
    }

    private static JsonObject cashout(User user, JsonObject data) throws Exception {
        JsonObject option = null;
        for (JsonElement e : StubServer.data("account.json").getAsJsonObject().getAsJsonArray("cashout_money_list"))
            if (e.getAsJsonObject().get("id").getAsInt() == integer(data, "money_id", -1)) option = e.getAsJsonObject();
        if (option == null) return reply(0, "no such amount", null);
        // way 1 pays to Alipay, any other to WeChat: the account must be bound to it.
        if (!(integer(data, "way", 2) == 1 ? user.alipayBound : user.wechatBound)) return reply(CODE_NOT_BOUND, "not bound", null);
        long coin = option.get("coin").getAsLong();
        if (user.coin < coin) return reply(CODE_COIN_SHORT, "not enough coins", null);
        user.coin -= coin;
        if (option.get("type").getAsInt() == CASHOUT_NEW_USER) user.newerCashout = true;
        String serial = "W" + System.currentTimeMillis() + user.records.size();
        JsonObject record = new JsonObject();
        record.addProperty("serial_number", serial);
        record.addProperty("money", option.get("money").getAsString());
        record.addProperty("coin", coin);
        record.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.addProperty("status", "提现成功");
        record.addProperty("status_num", 1);
        record.addProperty("status_tip", "");
        user.records.add(record);
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("serial_number", serial);
        return reply(CODE_OK, "success", result);
    }

    /** type 1 binds with the oauth_code, type 0 unbinds. */
    private static JsonObject bind(User user, JsonObject data, boolean wechat) {
        boolean on = integer(data, "type", 0) == 1;
        if (on && string(data, "oauth_code").isEmpty()) return reply(0, "oauth_code missing", null);
        if (wechat) {
            user.wechatBound = on;
            user.wechatNickname = on ? "wx_" + string(data, "oauth_code") : "";
        } else {
            user.alipayBound = on;
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("nickname", user.wechatNickname);
        return reply(CODE_OK, "success", result);
    }

    private static JsonObject account(User user) throws Exception {
        JsonObject file = StubServer.data("account.json").getAsJsonObject();
        long rate = file.get("exchange_rate").getAsLong();
        JsonObject result = new JsonObject();
        result.addProperty("balance_coin", user.coin);
        result.addProperty("balance_money", String.format("%.2f", user.coin / (double) rate));
        result.addProperty("exchange_rate", rate);
        result.addProperty("newer_red", user.newerRed ? 1 : 0);
        result.addProperty("wechat_bind", user.wechatBound ? 1 : 0);
        result.addProperty("wechat_nickname", user.wechatNickname);
        result.addProperty("wechat_avatar", "");
        result.addProperty("alipay_bind", user.alipayBound ? 1 : 0);
        JsonArray options = new JsonArray();
        for (JsonElement e : file.getAsJsonArray("cashout_money_list")) {
            JsonObject option = e.getAsJsonObject().deepCopy();
            // The new-user amount can be withdrawn once.
            if (option.get("type").getAsInt() == CASHOUT_NEW_USER && user.newerCashout) continue;
            options.add(option);
        }
        result.add("cashout_money_list", options);
        return reply(CODE_OK, "success", result);
    }

    private static JsonObject tasks(User user) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonElement e : StubServer.data("account.json").getAsJsonObject().getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int uses = user.taskUses.getOrDefault(task.get("id").getAsInt(), 0), count = task.get("task_count").getAsInt();
            task.addProperty("use_times", uses);
            task.addProperty("status", uses >= count ? 1 : 0);
            task.addProperty("task_prize_available", (count - uses) * Integer.parseInt(task.get("task_prize").getAsString()));
            list.add(task);
        }
        return reply(CODE_OK, "success", list);
    }

    private static JsonObject task(int id) throws Exception {
        for (JsonElement e : StubServer.data("account.json").getAsJsonObject().getAsJsonArray("tasks"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (data != null) reply.add("data", data);
        return reply;
    }

    static String string(JsonObject data, String name) {
        JsonElement e = data.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject data, String name, int fallback) {
        try {
            return data.has(name) ? data.get(name).getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
