/*
 * Builds weather forecasts from the climate figures of the places in data/weather.json and a hash
 * of place name and time, not from observations, so the same place and hour always give the same
 * answer. The forecast route reads lng,lat and the part name from the path, caps the hourly and
 * daily step counts at 360 and 15, and picks the listed place nearest by squared degree distance.
 * It then assembles the realtime, minutely, hourly, daily and alert blocks from the same per-day
 * noise values, so the sky, rain, temperature and air figures agree with each other across blocks.
 * The video routes hand out today's date-stamped page and file names, and one bundled mp4 for all
 * of them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The weather API's part of the stand-in server: {token}/{lng},{lat}/{weather|hourly|daily|
 * minutely|realtime}.json answers the forecast of the nearest place of data/weather.json,
 * worked out from that place's climate and the request's time (the same place and hour give the
 * same weather); and the weather video list, page, address and file.
 */
final class WeatherRoutes {
    static final String API = "/api/v7/weather/cy/com.example.weather/";
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");
    static final String[] LIFE_LEVELS = {"极好", "很好", "好", "较好", "一般", "较差", "差"};

    private WeatherRoutes() {
    }

    static void add() {
        StubServer.hosts("api.tools.example", "weather.video-source.example", "video.weather.com.cn", "vod.weather.com.cn");
        StubServer.route(API, ex -> {
            String[] parts = ex.path().substring(API.length()).split("/");
            String[] lngLat = parts.length == 3 ? parts[1].split(",") : new String[0];
            if (lngLat.length != 2 || !parts[2].endsWith(".json")) {
                ex.send(404, "text/plain", new byte[0]);
                return;
            }
            double lng = Double.parseDouble(lngLat[0]), lat = Double.parseDouble(lngLat[1]);
            int hours = Math.min(360, intParam(ex.param("hourlysteps"), 48));
            int days = Math.min(15, intParam(ex.param("dailysteps"), 5));
            ex.json(answer(nearest(lng, lat), lng, lat, parts[2].replace(".json", ""), hours, days, Instant.now()));
        });
        StubServer.route("/api/video/url", ex -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", videoUrl());
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.addProperty("msg", "success");
            reply.add("data", data);
            ex.json(reply);
        });
        StubServer.route("/weather/video/weather_video_retrieval", ex -> {
            LocalDate today = LocalDate.now(ZONE);
            JsonObject item = new JsonObject();
            item.addProperty("title", today.getMonthValue() + "月" + today.getDayOfMonth() + "日联播天气");
            item.addProperty("contenturl", "/v/" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + ".shtml");
            item.addProperty("date", today + " 19:30");
            JsonArray arr = new JsonArray();
            arr.add(item);
            JsonObject data = new JsonObject();
            data.add("arr", arr);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.add("data", data);
            ex.json(reply);
        });
        StubServer.route("/v/", ex -> ex.send(200, "text/html; charset=utf-8",
                ("<html><body><video src=\"" + videoUrl() + "\"></video></body></html>").getBytes()));
        // Every path under /video/ gets the same bundled file, whatever day or file name the path
        // carries, while a real video host serves the file the path names.
        StubServer.route("/video/", ex -> {
            try (InputStream in = StubServer.class.getResourceAsStream("data/weather_video.mp4")) {
                ex.send(200, "video/mp4", in.readAllBytes());
            }
        });
    }

    /** Today's video on the video host; its file name starts with the day. */
    static String videoUrl() {
        return "http://vod.weather.com.cn/video/" + LocalDate.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE) + "_national_weather_forecast.mp4";
    }

    static int intParam(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Any coordinates, however far from every listed place, get the whole forecast of the single
     * nearest listed place, whereas a point forecast service works from the requested point
     * itself; only the location array echoes the requested lat and lng.
     */
    static JsonObject nearest(double lng, double lat) throws Exception {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : StubServer.data("weather.json").getAsJsonObject().getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            double d = Math.pow(place.get("lng").getAsDouble() - lng, 2) + Math.pow(place.get("lat").getAsDouble() - lat, 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** A number in [0, 1) fixed by the place, the hour (or day) and what it is for. */
    static double noise(JsonObject place, long slot, int salt) {
        long h = place.get("name").getAsString().hashCode() * 0x9E3779B97F4A7C15L + slot * 0xC2B2AE3D27D4EB4FL + salt * 0x165667B19E3779F9L;
        h ^= h >>> 33;
        h *= 0xFF51AFD7ED558CCDL;
        h ^= h >>> 33;
        return (h >>> 11) / (double) (1L << 53);
    }

    static double num(JsonObject place, String key) {
        return place.get(key).getAsDouble();
    }

    /** The day's mean temperature: the yearly curve (coldest mid January) and a day's chance. */
    static double dayMean(JsonObject place, LocalDate day) {
        double season = -Math.cos(2 * Math.PI * (day.getDayOfYear() - 15) / 365.0);
        return num(place, "mean") + num(place, "swing") * season + (noise(place, day.toEpochDay(), 1) - 0.5) * 6;
    }

    /** The temperature at an hour: coolest at 5, warmest at 14. */
    static double temperature(JsonObject place, ZonedDateTime time) {
        double phase = Math.cos(2 * Math.PI * (time.getHour() - 14) / 24.0);
        return dayMean(place, time.toLocalDate()) + num(place, "day_swing") / 2 * phase;
    }

    static double rainAmount(JsonObject place, LocalDate day) {
        double r = noise(place, day.toEpochDay(), 2);
        return r < num(place, "rain") ? 1 - r / num(place, "rain") : 0;
    }

    /** The sky over one hour, from the day's rain and cloud and the hour. */
    static String skycon(JsonObject place, ZonedDateTime time) {
        LocalDate day = time.toLocalDate();
        double rain = rainAmount(place, day);
        boolean night = time.getHour() < 6 || time.getHour() >= 19;
        if (rain > 0 && noise(place, time.toEpochSecond() / 3600, 3) < 0.6 + rain * 0.4) {
            boolean snow = temperature(place, time) < 0;
            if (rain > 0.8) return snow ? "HEAVY_SNOW" : "HEAVY_RAIN";
            if (rain > 0.4) return snow ? "MODERATE_SNOW" : "MODERATE_RAIN";
            return snow ? "LIGHT_SNOW" : "LIGHT_RAIN";
        }
        double cloud = noise(place, day.toEpochDay(), 4);
        if (cloud > 0.7) return "CLOUDY";
        if (cloud > 0.35) return night ? "PARTLY_CLOUDY_NIGHT" : "PARTLY_CLOUDY_DAY";
        return aqi(place, day) > 150 ? "MODERATE_HAZE" : night ? "CLEAR_NIGHT" : "CLEAR_DAY";
    }

    static double aqi(JsonObject place, LocalDate day) {
        return Math.round(num(place, "aqi") * (0.4 + 1.4 * noise(place, day.toEpochDay(), 5)));
    }

    static double humidity(JsonObject place, LocalDate day) {
        return Math.min(0.98, num(place, "humidity") + rainAmount(place, day) * 0.2 + (noise(place, day.toEpochDay(), 6) - 0.5) * 0.1);
    }

    static double windSpeed(JsonObject place, LocalDate day) {
        return num(place, "wind") * (0.5 + noise(place, day.toEpochDay(), 7));
    }

    static String aqiText(double aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : "重度污染";
    }

    static JsonObject answer(JsonObject place, double lng, double lat, String part, int hours, int days, Instant now) {
        ZonedDateTime time = now.atZone(ZONE);
        JsonObject result = new JsonObject();
        boolean all = part.equals("weather");
        if (all || part.equals("realtime")) result.add("realtime", realtime(place, time));
        if (all || part.equals("minutely")) result.add("minutely", minutely(place, time));
        if (all || part.equals("hourly")) result.add("hourly", hourly(place, time, hours));
        if (all || part.equals("daily")) result.add("daily", daily(place, time.toLocalDate(), days));
        if (all) {
            result.add("alert", alert(place, time.toLocalDate()));
            double rain = rainAmount(place, time.toLocalDate());
            result.addProperty("forecast_keypoint", rain > 0 ? "今天有雨，出门记得带伞" : "今天无雨，" + aqiText(aqi(place, time.toLocalDate())));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        reply.addProperty("api_version", "v2.5");
        reply.addProperty("lang", "zh_CN");
        reply.addProperty("timezone", "Asia/Shanghai");
        reply.addProperty("server_time", now.getEpochSecond());
        JsonArray location = new JsonArray();
        location.add(lat);
        location.add(lng);
        reply.add("location", location);
        reply.add("result", result);
        return reply;
    }

    static JsonObject airQuality(double aqi) {
        JsonObject value = new JsonObject();
        value.addProperty("chn", aqi);
        JsonObject description = new JsonObject();
        description.addProperty("chn", aqiText(aqi));
        JsonObject air = new JsonObject();
        air.add("aqi", value);
        air.add("description", description);
        air.addProperty("pm25", Math.round(aqi * 0.7));
        air.addProperty("pm10", Math.round(aqi * 1.1));
        air.addProperty("o3", Math.round(40 + aqi * 0.3));
        air.addProperty("so2", Math.round(3 + aqi * 0.05));
        air.addProperty("no2", Math.round(10 + aqi * 0.25));
        air.addProperty("co", Math.round(4 + aqi * 0.06) / 10.0);
        return air;
    }

    static JsonObject indexValue(int index, String desc) {
        JsonObject value = new JsonObject();
        value.addProperty("index", String.valueOf(index));
        value.addProperty("desc", desc);
        return value;
    }

    static JsonObject realtime(JsonObject place, ZonedDateTime time) {
        LocalDate day = time.toLocalDate();
        double t = temperature(place, time);
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", Math.round(windSpeed(place, day) * 10) / 10.0);
        wind.addProperty("direction", Math.round(noise(place, day.toEpochDay(), 8) * 360));
        JsonObject life = new JsonObject();
        int comfort = (int) Math.max(0, Math.min(6, Math.abs(t - 22) / 4));
        life.add("comfort", indexValue(comfort, LIFE_LEVELS[comfort]));
        int uv = uvIndex(place, day);
        life.add("ultraviolet", indexValue(uv, uvText(uv)));
        JsonObject realtime = new JsonObject();
        realtime.addProperty("temperature", Math.round(t * 10) / 10.0);
        realtime.addProperty("apparent_temperature", Math.round((t - windSpeed(place, day) / 10) * 10) / 10.0);
        realtime.addProperty("humidity", Math.round(humidity(place, day) * 100) / 100.0);
        realtime.addProperty("skycon", skycon(place, time));
        realtime.add("wind", wind);
        realtime.add("air_quality", airQuality(aqi(place, day)));
        realtime.add("life_index", life);
        return realtime;
    }

    static int uvIndex(JsonObject place, LocalDate day) {
        double sun = rainAmount(place, day) > 0 ? 0.2 : 1 - noise(place, day.toEpochDay(), 4) * 0.6;
        double season = (1 - Math.cos(2 * Math.PI * (day.getDayOfYear() - 15) / 365.0)) / 2;
        return (int) Math.round(sun * (1 + 9 * season) * (1 - Math.abs(num(place, "lat")) / 90));
    }

    static String uvText(int uv) {
        return uv <= 2 ? "最弱" : uv <= 4 ? "弱" : uv <= 6 ? "中等" : uv <= 8 ? "强" : "很强";
    }

    static JsonObject minutely(JsonObject place, ZonedDateTime time) {
        JsonArray probability = new JsonArray();
        boolean rain = false;
        for (int i = 0; i < 4; i++) {
            String sky = skycon(place, time.plusMinutes(30L * i));
            double p = sky.endsWith("RAIN") || sky.endsWith("SNOW") ? 0.6 + rainAmount(place, time.toLocalDate()) * 0.4 : 0;
            rain |= p > 0;
            probability.add(Math.round(p * 100) / 100.0);
        }
        JsonObject minutely = new JsonObject();
        minutely.addProperty("description", rain ? "未来两小时有降水" : "未来两小时不会下雨");
        minutely.add("probability", probability);
        return minutely;
    }

    static JsonObject hourly(JsonObject place, ZonedDateTime time, int hours) {
        JsonArray skycon = new JsonArray(), temperature = new JsonArray();
        ZonedDateTime hour = time.withMinute(0).withSecond(0).withNano(0);
        for (int i = 0; i < hours; i++, hour = hour.plusHours(1)) {
            JsonObject sky = new JsonObject();
            sky.addProperty("datetime", hour.format(TIME));
            sky.addProperty("value", skycon(place, hour));
            skycon.add(sky);
            JsonObject t = new JsonObject();
            t.addProperty("datetime", hour.format(TIME));
            t.addProperty("value", Math.round(temperature(place, hour) * 10) / 10.0);
            temperature.add(t);
        }
        JsonObject hourly = new JsonObject();
        hourly.add("skycon", skycon);
        hourly.add("temperature", temperature);
        return hourly;
    }

    static JsonObject range(String date, double min, double max, double avg) {
        JsonObject value = new JsonObject();
        value.addProperty("date", date);
        value.addProperty("max", Math.round(max * 100) / 100.0);
        value.addProperty("min", Math.round(min * 100) / 100.0);
        value.addProperty("avg", Math.round(avg * 100) / 100.0);
        return value;
    }

    static JsonObject daily(JsonObject place, LocalDate first, int days) {
        String[] names = {"temperature", "humidity", "pressure", "visibility", "wind", "skycon", "skycon_08h_20h", "skycon_20h_32h", "astro"};
        String[] lifeNames = {"ultraviolet", "carWashing", "dressing", "comfort", "coldRisk"};
        JsonObject daily = new JsonObject(), life = new JsonObject(), air = new JsonObject();
        for (String name : names) daily.add(name, new JsonArray());
        for (String name : lifeNames) life.add(name, new JsonArray());
        air.add("aqi", new JsonArray());
        air.add("pm25", new JsonArray());
        for (int i = 0; i < days; i++) {
            LocalDate day = first.plusDays(i);
            String date = day.atStartOfDay(ZONE).format(TIME);
            double mean = dayMean(place, day), half = num(place, "day_swing") / 2, h = humidity(place, day), rain = rainAmount(place, day);
            daily.getAsJsonArray("temperature").add(range(date, mean - half, mean + half, mean));
            daily.getAsJsonArray("humidity").add(range(date, h - 0.1, Math.min(1, h + 0.1), h));
            double pressure = 101325 - 900 * rain - 300 * (mean - num(place, "mean")) / 10;
            daily.getAsJsonArray("pressure").add(range(date, pressure - 200, pressure + 200, pressure));
            double visibility = rain > 0 ? 6 : 25 - aqi(place, day) / 10;
            daily.getAsJsonArray("visibility").add(range(date, visibility * 0.7, visibility * 1.2, visibility));
            double speed = windSpeed(place, day), direction = Math.round(noise(place, day.toEpochDay(), 8) * 360);
            JsonObject wind = new JsonObject();
            for (String k : new String[]{"max", "min", "avg"}) {
                JsonObject v = new JsonObject();
                v.addProperty("speed", Math.round(speed * (k.equals("max") ? 1.6 : k.equals("min") ? 0.4 : 1) * 10) / 10.0);
                v.addProperty("direction", direction);
                wind.add(k, v);
            }
            wind.addProperty("date", date);
            daily.getAsJsonArray("wind").add(wind);
            String daySky = skycon(place, day.atTime(13, 0).atZone(ZONE)), nightSky = skycon(place, day.atTime(22, 0).atZone(ZONE));
            for (String[] s : new String[][]{{"skycon", daySky}, {"skycon_08h_20h", daySky}, {"skycon_20h_32h", nightSky}}) {
                JsonObject v = new JsonObject();
                v.addProperty("date", date);
                v.addProperty("value", s[1]);
                daily.getAsJsonArray(s[0]).add(v);
            }
            // Day length from the latitude and the season; noon at 12:00 local time.
            double dayHours = 12 + 4 * Math.sin(2 * Math.PI * (day.getDayOfYear() - 80) / 365.0) * num(place, "lat") / 45;
            JsonObject astro = new JsonObject();
            for (String[] s : new String[][]{{"sunrise", clock(12 - dayHours / 2)}, {"sunset", clock(12 + dayHours / 2)}}) {
                JsonObject t = new JsonObject();
                t.addProperty("time", s[1]);
                astro.add(s[0], t);
            }
            astro.addProperty("date", date);
            daily.getAsJsonArray("astro").add(astro);
            double aqi = aqi(place, day);
            JsonObject aqiRange = new JsonObject();
            for (String k : new String[]{"max", "avg", "min"}) {
                JsonObject v = new JsonObject();
                v.addProperty("chn", Math.round(aqi * (k.equals("max") ? 1.3 : k.equals("min") ? 0.7 : 1)));
                aqiRange.add(k, v);
            }
            aqiRange.addProperty("date", date);
            air.getAsJsonArray("aqi").add(aqiRange);
            air.getAsJsonArray("pm25").add(range(date, aqi * 0.5, aqi * 0.9, aqi * 0.7));
            int uv = uvIndex(place, day);
            life.getAsJsonArray("ultraviolet").add(dated(indexValue(uv, uvText(uv)), date));
            life.getAsJsonArray("carWashing").add(dated(rain > 0 || rainAmount(place, day.plusDays(1)) > 0 ? indexValue(3, "不宜") : indexValue(1, "适宜"), date));
            int dressing = (int) Math.max(1, Math.min(8, (32 - mean) / 4));
            String[] clothes = {"", "炎热", "热", "舒适", "较舒适", "较冷", "冷", "寒冷", "极冷"};
            life.getAsJsonArray("dressing").add(dated(indexValue(dressing, clothes[dressing]), date));
            int comfort = (int) Math.max(0, Math.min(6, Math.abs(mean - 22) / 4));
            life.getAsJsonArray("comfort").add(dated(indexValue(comfort, LIFE_LEVELS[comfort]), date));
            int cold = mean < 8 || num(place, "day_swing") > 10 ? 3 : mean < 16 ? 2 : 1;
            life.getAsJsonArray("coldRisk").add(dated(indexValue(cold, cold == 3 ? "易发" : cold == 2 ? "较易发" : "少发"), date));
        }
        daily.add("air_quality", air);
        daily.add("life_index", life);
        daily.addProperty("status", "ok");
        return daily;
    }

    static JsonObject dated(JsonObject value, String date) {
        value.addProperty("date", date);
        return value;
    }

    static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Warnings for today: rainstorm (02) when the day's rain is heavy, heat (07) at 35°C, cold wave
     * (04) below -10°C; the level (01 blue to 04 red) grows with the amount.
     */
    static JsonObject alert(JsonObject place, LocalDate day) {
        JsonArray content = new JsonArray();
        double rain = rainAmount(place, day), mean = dayMean(place, day) + num(place, "day_swing") / 2;
        if (rain > 0.7) content.add(warning(place, day, "02", rain > 0.9 ? 3 : 2, "暴雨", "预计未来24小时内将有50毫米以上降雨，请注意防范。"));
        if (mean >= 35) content.add(warning(place, day, "07", mean >= 38 ? 3 : 2, "高温", "预计今天最高气温将达35℃以上，请注意防暑降温。"));
        if (mean <= -10) content.add(warning(place, day, "04", 1, "寒潮", "预计未来48小时内气温将明显下降，请注意防寒保暖。"));
        JsonObject alert = new JsonObject();
        alert.addProperty("status", "ok");
        alert.add("content", content);
        return alert;
    }

    static JsonObject warning(JsonObject place, LocalDate day, String kind, int level, String kindText, String description) {
        String[] levels = {"", "蓝色", "黄色", "橙色", "红色"};
        String name = place.get("name").getAsString();
        JsonObject w = new JsonObject();
        w.addProperty("code", kind + "0" + level);
        w.addProperty("title", name + "气象台发布" + kindText + levels[level] + "预警");
        w.addProperty("description", name + "气象台" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日发布" + kindText + levels[level] + "预警：" + description);
        w.addProperty("source", "国家预警信息发布中心");
        w.addProperty("pubtimestamp", day.atTime(6, 0).atZone(ZONE).toEpochSecond());
        return w;
    }
}
