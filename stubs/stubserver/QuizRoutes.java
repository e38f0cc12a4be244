package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The quiz content server's part of the stand-in server: the idiom challenge (proverb/*), the
 * daily questions (choice_question/*) and the brain teasers (subject/*). Requests carry one form
 * field, data, a JSON object with the client's device_id; replies are {code, msg, data}. Each
 * device has a strength per game, full at 20, one point back every 60 s; a round costs 5. Rounds
 * take ROUND_SIZE items of data/quiz.json in turn; answers are scored against it.
 */
public final class QuizRoutes {
    static final String BASE = "/api/v1/reading_news_elder/";
    static final int CODE_OK = 1;
    static final int CODE_FAILED = 0;
    /** The idiom challenge's "not enough strength" (AnswerChallengeActivity checks for it). */
    static final int CODE_NO_STRENGTH = 1006;
    static final int MAX_STRENGTH = 20;
    static final int ROUND_COST = 5;
    static final int POINTS_PER_RIGHT = 10;
    static final int ROUND_SIZE = 2;
    static final long REGAIN_MILLIS = 60_000;

    /** One game's strength for one device: value at time since, plus the points regained since. */
    static final class Strength {
        int value = MAX_STRENGTH;
        long since = System.currentTimeMillis();

        int current() {
            long now = System.currentTimeMillis();
            int regained = (int) ((now - since) / REGAIN_MILLIS);
            if (value + regained >= MAX_STRENGTH) {
                value = MAX_STRENGTH;
                since = now;
            } else if (regained > 0) {
                value += regained;
                since += regained * REGAIN_MILLIS;
            }
            return value;
        }

        /** Seconds to the next point; 0 when full. */
        int countdown() {
            if (current() >= MAX_STRENGTH) return 0;
            return (int) ((REGAIN_MILLIS - (System.currentTimeMillis() - since)) / 1000);
        }

        boolean spend() {
            if (current() < ROUND_COST) return false;
            if (value == MAX_STRENGTH) since = System.currentTimeMillis();
            value -= ROUND_COST;
            return true;
        }
    }

    static final class Player {
        final Map<String, Strength> strength = new HashMap<>();
        final Map<String, Integer> nextItem = new HashMap<>();
        int score;

        Strength strength(String game) {
            return strength.computeIfAbsent(game, g -> new Strength());
        }
    }

    private static final Map<String, Player> players = new HashMap<>();

    private QuizRoutes() {
    }

    interface PlayerCall {
        JsonObject handle(Player player, JsonObject data) throws Exception;
    }

    static void add() {
        StubServer.hosts("service.example");
        StubServer.route(BASE + "proverb/physical_strength", ex -> withPlayer(ex, (p, d) -> {
            Strength s = p.strength("proverb");
            JsonObject bean = new JsonObject();
            bean.addProperty("physicalStrength", s.current());
            bean.addProperty("physical_time", s.countdown());
            return AccountRoutes.reply(CODE_OK, "success", bean);
        }));
        StubServer.route(BASE + "proverb/data", ex -> withPlayer(ex, (p, d) -> {
            JsonArray round = new JsonArray();
            for (JsonElement e : round(p, "idioms")) {
                JsonObject idiom = e.getAsJsonObject(), gameInfo = new JsonObject(), item = new JsonObject();
                gameInfo.add("idioms", idiom.get("idioms"));
                gameInfo.add("keyWord", idiom.get("keyWord"));
                gameInfo.add("options", idiom.get("options"));
                gameInfo.add("cur_answer_id", idiom.get("id"));
                item.add("gameInfo", gameInfo);
                round.add(item);
            }
            JsonObject bean = new JsonObject();
            bean.add("data", round);
            return AccountRoutes.reply(CODE_OK, "success", bean);
        }));
        StubServer.route(BASE + "proverb/answer", ex -> withPlayer(ex, QuizRoutes::answerIdioms));
        StubServer.route(BASE + "proverb/give_up", ex -> withPlayer(ex, (p, d) -> AccountRoutes.reply(CODE_OK, "success", new JsonObject())));
        StubServer.route(BASE + "choice_question/data", ex -> withPlayer(ex, (p, d) -> {
            JsonObject bean = new JsonObject();
            JsonArray list = round(p, "questions");
            bean.add("list", list);
            bean.addProperty("per_question_num", list.size());
            return AccountRoutes.reply(CODE_OK, "success", bean);
        }));
        StubServer.route(BASE + "choice_question/strength", ex -> withPlayer(ex, (p, d) -> strength(p.strength("choice_question"), d)));
        StubServer.route(BASE + "subject/data", ex -> withPlayer(ex, (p, d) -> {
            JsonObject bean = new JsonObject();
            bean.add("list", round(p, "teasers"));
            return AccountRoutes.reply(CODE_OK, "success", bean);
        }));
        StubServer.route(BASE + "subject/strength", ex -> withPlayer(ex, (p, d) -> strength(p.strength("subject"), d)));
    }

    /** Runs call for the request's device, under one lock for all devices. */
    private static void withPlayer(Exchange ex, PlayerCall call) throws Exception {
        JsonObject data = ex.json("data"), reply;
        String device = AccountRoutes.string(data, "device_id");
        synchronized (players) {
            reply = device.isEmpty() ? AccountRoutes.reply(CODE_FAILED, "device_id missing", null)
                    : call.handle(players.computeIfAbsent(device, k -> new Player()), data);
        }
        ex.json(reply);
    }

    /** The next ROUND_SIZE items of one list of data/quiz.json, going round it. */
    private static JsonArray round(Player player, String list) throws IOException {
        JsonArray all = StubServer.data("quiz.json").getAsJsonObject().getAsJsonArray(list), round = new JsonArray();
        int next = player.nextItem.getOrDefault(list, 0);
        for (int i = 0; i < Math.min(ROUND_SIZE, all.size()); i++) round.add(all.get((next + i) % all.size()));
        player.nextItem.put(list, (next + ROUND_SIZE) % all.size());
        return round;
    }

    /** is_sub 1 spends a round's strength (when there is enough), 0 only reads it. */
    private static JsonObject strength(Strength s, JsonObject data) {
        if (AccountRoutes.integer(data, "is_sub", 0) == 1) s.spend();
        JsonObject bean = new JsonObject();
        bean.addProperty("cur_strength", s.current());
        bean.addProperty("countdown", s.countdown());
        return AccountRoutes.reply(CODE_OK, "success", bean);
    }

    /**
     * Scores a submitted idiom round ({answer, answer_id} pairs, as a JSON string): a normal play
     * (is_task 0) costs a round's strength and earns points; a task round earns none.
     */
    private static JsonObject answerIdioms(Player player, JsonObject data) throws IOException {
        boolean play = AccountRoutes.integer(data, "is_task", 0) == 0;
        if (play && !player.strength("proverb").spend())
            return AccountRoutes.reply(CODE_NO_STRENGTH, "体力不足", null);
        Map<Integer, String> keyWords = new HashMap<>();
        for (JsonElement e : StubServer.data("quiz.json").getAsJsonObject().getAsJsonArray("idioms"))
            keyWords.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("keyWord").getAsString());
        int right = 0;
        for (JsonElement e : JsonParser.parseString(AccountRoutes.string(data, "answers")).getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject();
            if (AccountRoutes.string(answer, "answer").equals(keyWords.get(AccountRoutes.integer(answer, "answer_id", -1)))) right++;
        }
        int points = play ? right * POINTS_PER_RIGHT : 0;
        player.score += points;
        JsonObject bean = new JsonObject();
        bean.addProperty("answer_right_num", right);
        bean.addProperty("answer_right_score", points);
        bean.addProperty("user_score", player.score);
        return AccountRoutes.reply(CODE_OK, "success", bean);
    }
}
