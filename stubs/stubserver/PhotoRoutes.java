package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The photo server's part of the stand-in server (photoeditor paths): hot templates, daily
 * updates and the carousel paged over the groups of data/photo.json, the material library's
 * categories, filter packages, likes, reports and user uploads. Requests carry one form field,
 * data, a Blowfish-encoded JSON object; replies are {code, msg, data}, Blowfish-encoded as the
 * client decodes them. Template archives (config.json and its background) and thumbnails are
 * plain files under /photo_files/. A GET on report_material/ returns the reports kept, in plain JSON.
 */
public final class PhotoRoutes {
    static final String HOST = "news.vendor.example";
    static final String BASE = "/api/v1/reading_news_elder/photoeditor/";
    static final String FILES = "/photo_files/";
    static final int CODE_OK = 1;
    static final int CODE_BAD_REQUEST = 0;

    private static final Map<Long, Integer> likes = new HashMap<>();
    /** Reports and uploads received while the server runs. */
    static final JsonArray reports = new JsonArray();
    static final JsonArray uploads = new JsonArray();

    private PhotoRoutes() {
    }

    static void add() {
        StubServer.hosts(HOST);
        StubServer.route(BASE + "popular_recommend/", ex -> ex.encryptedJson(page(request(ex))));
        StubServer.route(BASE + "daily_update/", ex -> ex.encryptedJson(page(request(ex))));
        StubServer.route(BASE + "slide_show/", ex -> {
            JsonObject data = request(ex);
            data.addProperty("page", 1);
            data.addProperty("page_size", data.has("size") ? data.get("size").getAsInt() : 5);
            ex.encryptedJson(page(data));
        });
        StubServer.route(BASE + "image_matting/", ex -> ex.encryptedJson(categories("image_matting", request(ex))));
        StubServer.route(BASE + "sticker/", ex -> ex.encryptedJson(categories("sticker", request(ex))));
        StubServer.route(BASE + "chicken_soup/", ex -> ex.encryptedJson(categories("chicken_soup", request(ex))));
        StubServer.route(BASE + "filter/", ex -> ex.encryptedJson(filter(request(ex))));
        StubServer.route(BASE + "like_material/", ex -> ex.encryptedJson(like(request(ex))));
        StubServer.route(BASE + "report_material/", ex -> {
            if ("GET".equals(ex.method())) {
                synchronized (reports) {
                    ex.json(reports.deepCopy());
                }
                return;
            }
            ex.encryptedJson(report(request(ex)));
        });
        StubServer.route(BASE + "person_upload/", ex -> ex.encryptedJson(upload(ex, request(ex))));
        StubServer.route(FILES, PhotoRoutes::file);
    }

    /** The request's data field, decoded; an empty object when it is missing. */
    static JsonObject request(Exchange ex) {
        String text = ex.param("data");
        if (text == null || text.isEmpty()) return new JsonObject();
        return JsonParser.parseString(new String(Exchange.decrypt(text), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject photoData() throws IOException {
        return StubServer.data("photo.json").getAsJsonObject();
    }

    /** One page of template groups: pages count from 1, page_size groups each. */
    static JsonObject page(JsonObject data) throws IOException {
        int page = intOf(data, "page", 1);
        int size = intOf(data, "page_size", 15);
        if (page < 1 || size < 1) return AccountRoutes.reply(CODE_BAD_REQUEST, "bad page", null);
        JsonArray groups = photoData().getAsJsonArray("groups");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < groups.size() && i < page * size; i++)
            list.add(group(groups.get(i).getAsJsonObject()));
        JsonObject result = new JsonObject();
        result.addProperty("code", list.size() == 0 ? -1 : CODE_OK);
        result.addProperty("has_next", page * size < groups.size());
        result.add("group_list", list);
        return AccountRoutes.reply(CODE_OK, "success", result);
    }

    /** A group as the client reads it: each picture with its group and its file URLs. */
    static JsonObject group(JsonObject source) {
        JsonObject group = source.deepCopy();
        for (JsonElement e : group.getAsJsonArray("pic_list")) {
            JsonObject pic = e.getAsJsonObject();
            String template = pic.remove("template").getAsString();
            long id = pic.get("pic_id").getAsLong();
            pic.addProperty("group_id", group.get("group_id").getAsLong());
            pic.addProperty("group_name", group.get("group_name").getAsString());
            pic.addProperty("pic_url", "http://" + HOST + FILES + "template/" + template + "/" + id + ".zip");
            pic.addProperty("thumb_url", "http://" + HOST + FILES + "thumb/" + template + "/" + id + ".png");
            synchronized (likes) {
                pic.addProperty("like_count", pic.get("like_count").getAsInt() + likes.getOrDefault(id, 0));
            }
        }
        return group;
    }

    /** The categories of one library tab (filter is the tab, from 1), page_size a page. */
    static JsonObject categories(String kind, JsonObject data) throws IOException {
        int page = intOf(data, "page", 1);
        int size = intOf(data, "page_size", 4);
        int tab = intOf(data, "filter", 1);
        JsonObject photo = photoData();
        JsonArray all = photo.getAsJsonObject("categories").getAsJsonArray(kind);
        JsonArray groups = photo.getAsJsonArray("groups");
        JsonArray ofTab = new JsonArray();
        for (JsonElement e : all) if (e.getAsJsonObject().get("tab").getAsInt() == tab) ofTab.add(e);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < ofTab.size() && i < page * size; i++) {
            JsonObject category = ofTab.get(i).getAsJsonObject();
            JsonArray groupList = new JsonArray();
            for (JsonElement id : category.getAsJsonArray("groups"))
                for (JsonElement g : groups)
                    if (g.getAsJsonObject().get("group_id").getAsLong() == id.getAsLong()) {
                        JsonObject group = group(g.getAsJsonObject());
                        // A library picture (background, sticker) is the picture itself, not a template archive.
                        for (JsonElement pic : group.getAsJsonArray("pic_list"))
                            pic.getAsJsonObject().add("pic_url", pic.getAsJsonObject().get("thumb_url"));
                        groupList.add(group);
                    }
            JsonObject out = new JsonObject();
            out.addProperty("category_name", category.get("category_name").getAsString());
            out.add("group_list", groupList);
            list.add(out);
        }
        JsonObject result = new JsonObject();
        result.addProperty("has_next", page * size < ofTab.size());
        result.add("category_list", list);
        return AccountRoutes.reply(CODE_OK, "success", result);
    }

    static JsonObject filter(JsonObject data) throws IOException {
        String name = AccountRoutes.string(data, "filter_name");
        JsonElement id = photoData().getAsJsonObject("filters").get(name);
        if (id == null) return AccountRoutes.reply(CODE_BAD_REQUEST, "no filter " + name, null);
        JsonObject result = new JsonObject();
        result.addProperty("filter_id", id.getAsInt());
        result.addProperty("filter_url", "http://" + HOST + FILES + "filter/" + id.getAsInt());
        return AccountRoutes.reply(CODE_OK, "success", result);
    }

    static JsonObject like(JsonObject data) {
        if (!data.has("pic_id")) return AccountRoutes.reply(CODE_BAD_REQUEST, "pic_id missing", null);
        synchronized (likes) {
            likes.merge(data.get("pic_id").getAsLong(), 1, Integer::sum);
        }
        return AccountRoutes.reply(CODE_OK, "success", new JsonObject());
    }

    static JsonObject report(JsonObject data) {
        if (!data.has("pic_id")) return AccountRoutes.reply(CODE_BAD_REQUEST, "pic_id missing", null);
        synchronized (reports) {
            reports.add(data);
        }
        return AccountRoutes.reply(CODE_OK, "success", new JsonObject());
    }

    /** A user's pictures for the library: at least one picture part and a material type. */
    static JsonObject upload(Exchange ex, JsonObject data) {
        if (ex.file("picture") == null) return AccountRoutes.reply(CODE_BAD_REQUEST, "no picture", null);
        if (!data.has("material_type")) return AccountRoutes.reply(CODE_BAD_REQUEST, "material_type missing", null);
        synchronized (uploads) {
            uploads.add(data);
        }
        return AccountRoutes.reply(CODE_OK, "success", null);
    }

    /** thumb/<t>/<id>.png, template/<t>/<id>.zip (config.json and bg.png) and filter/<id>. */
    static void file(Exchange ex) throws IOException {
        String[] parts = ex.path().substring(FILES.length()).split("/");
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (parts.length == 3 && parts[0].equals("thumb")) {
            bytes = resource("photo/thumb_" + parts[1] + ".png");
            type = "image/png";
        } else if (parts.length == 3 && parts[0].equals("template")) {
            byte[] background = resource("photo/bg_" + parts[1] + ".png");
            if (background != null) bytes = template(background);
            type = "application/zip";
        } else if (parts.length == 2 && parts[0].equals("filter")) {
            bytes = ("filter " + parts[1]).getBytes(StandardCharsets.UTF_8);
        }
        if (bytes == null) ex.send(404, "text/plain", new byte[0]);
        else ex.send(200, type, bytes);
    }

    private static byte[] template(byte[] background) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("config.json"));
            zip.write("{\"data\":{\"background\":{\"name\":\"bg.png\"}}}".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("bg.png"));
            zip.write(background);
        }
        return out.toByteArray();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static int intOf(JsonObject data, String name, int fallback) {
        JsonElement e = data.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }
}
