package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The content server's part of the stand-in server, over data/content.json: jokes and the learning
 * list paged, the cookbook's recommendations (each page leaves out the ids the client has seen),
 * menu channels and their recipes paged, health channels and their items, and the video feed
 * (each page leaves out the ids the client sends as used_id, by category tag). Requests carry one
 * form field, data, a JSON object; replies are plain {code, msg, data}. The feed's video and the
 * pictures (every .png name gives the one cover) are plain files under /content_files/.
 */
public final class ContentRoutes {
    static final String JOKE_HOST = "news.vendor.example";
    static final String HOST = "service.example";
    static final String BASE = "/api/v1/reading_news_elder/";
    static final String FILES = "/content_files/";
    static final int CODE_OK = 1;

    private ContentRoutes() {
    }

    static void add() {
        StubServer.hosts(JOKE_HOST, HOST);
        StubServer.route(BASE + "video_editor/gold_coin/joke", ex -> ex.json(ok(page(list("jokes"), ex.json("data"), "pagesize"))));
        StubServer.route(BASE + "learning/list", ex -> {
            JsonObject data = ex.json("data");
            JsonArray learning = list("learning");
            // Each entry's picture has a name of its own: the client keeps its likes by that name.
            for (int i = 0; i < learning.size(); i++)
                learning.get(i).getAsJsonObject().addProperty("thumb_url", "http://" + HOST + FILES + "learning/" + i + ".png");
            ex.json(ok(listOf(page(filter(learning, "tag", string(data, "tag")), data, "pagesize"))));
        });
        StubServer.route(BASE + "menus/recommend", ex -> {
            JsonObject data = ex.json("data");
            ex.json(ok(listOf(unused(list("recipes"), string(data, "used_id"), intOf(data, "page_size", 20)))));
        });
        StubServer.route(BASE + "menus/channel_list", ex -> ex.json(ok(listOf(list("menu_channels")))));
        StubServer.route(BASE + "menus/menu_list", ex -> {
            JsonObject data = ex.json("data");
            ex.json(ok(listOf(page(filter(list("recipes"), "menu_channel", string(data, "menu_channel")), data, "page_size"))));
        });
        StubServer.route(BASE + "health/channel_list", ex -> ex.json(ok(listOf(list("health_channels")))));
        StubServer.route(BASE + "health/data", ex -> {
            JsonObject data = ex.json("data");
            ex.json(ok(listOf(page(filter(list("health"), "health_channel", string(data, "health_channel")), data, "page_size"))));
        });
        StubServer.route(BASE + "video_editor/list", ContentRoutes::videos);
        StubServer.route("/api/v2/reading_news_elder/video_editor/list", ContentRoutes::videos);
        StubServer.route(FILES, ContentRoutes::file);
    }

    /** A list of data/content.json; recipes and health items get their cover's address. */
    private static JsonArray list(String name) throws IOException {
        JsonArray list = StubServer.data("content.json").getAsJsonObject().getAsJsonArray(name);
        String cover = name.equals("recipes") ? "menu_cover_url" : name.equals("health") ? "health_cover_url" : null;
        if (cover != null)
            for (JsonElement e : list) e.getAsJsonObject().addProperty(cover, "http://" + HOST + FILES + "cover.png");
        return list;
    }

    private static JsonObject ok(JsonElement data) {
        return AccountRoutes.reply(CODE_OK, "success", data);
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The items whose field has the value; all of them for an empty value. */
    static JsonArray filter(JsonArray items, String field, String value) {
        if (value.isEmpty()) return items;
        JsonArray result = new JsonArray();
        for (JsonElement e : items)
            if (value.equals(string(e.getAsJsonObject(), field))) result.add(e);
        return result;
    }

    /** Page "page" (from 1) of sizeField items; past the end, an empty page. */
    static JsonArray page(JsonArray items, JsonObject data, String sizeField) {
        int page = Math.max(1, intOf(data, "page", 1));
        int size = Math.max(1, intOf(data, sizeField, 10));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < items.size() && i < page * size; i++) result.add(items.get(i));
        return result;
    }

    /** Up to size items whose id is not in usedIds (ids split by commas; "null" or empty: none). */
    static JsonArray unused(JsonArray items, String usedIds, int size) {
        Set<String> used = new HashSet<>(Arrays.asList(usedIds.split(",")));
        JsonArray result = new JsonArray();
        for (JsonElement e : items)
            if (result.size() < size && !used.contains(string(e.getAsJsonObject(), "id"))) result.add(e);
        return result;
    }

    /** A page of the feed: the tag's videos (ALL: every video) the client has not had yet. */
    private static void videos(Exchange ex) throws IOException {
        JsonObject data = ex.json("data");
        String tag = string(data, "tag");
        JsonArray videos = filter(list("videos"), "tag", "ALL".equals(tag) ? "" : tag);
        JsonArray page = new JsonArray();
        for (JsonElement e : unused(videos, string(data, "used_id"), intOf(data, "page_size", 20))) {
            JsonObject v = e.getAsJsonObject(), bean = new JsonObject();
            bean.add("id", v.get("id"));
            bean.add("tag", v.get("tag"));
            bean.add("pc_templateName", v.get("name"));
            bean.add("pc_author", v.get("author"));
            bean.addProperty("pc_likeCount", String.valueOf(v.get("likes").getAsInt()));
            bean.addProperty("pc_templateSource", "http://" + HOST + FILES + "video.mp4?id=" + string(v, "id"));
            bean.addProperty("pc_coverUrl", "http://" + HOST + FILES + "cover.png");
            page.add(bean);
        }
        JsonObject result = listOf(page);
        result.addProperty("total", videos.size());
        ex.json(ok(result));
    }

    private static void file(Exchange ex) throws IOException {
        String path = ex.path().substring(FILES.length());
        String name = path.endsWith(".png") ? "cover.png" : path;
        InputStream in = StubServer.class.getResourceAsStream("data/content/" + name);
        if (in == null) {
            ex.send(404, "text/plain", new byte[0]);
            return;
        }
        try (in) {
            ex.send(200, name.endsWith(".png") ? "image/png" : "video/mp4", in.readAllBytes());
        }
    }

    static String string(JsonObject data, String name) {
        JsonElement e = data.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int intOf(JsonObject data, String name, int fallback) {
        JsonElement e = data.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }
}
