package app.utils;

import com.google.gson.Gson;

public class GsonHolder {
    public static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
