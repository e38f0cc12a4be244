package lib.weather.core.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.weather.Skycon;

/**
 * Reads a sky condition key and turns keys that Skycon lacks into the nearest one it has, so
 * Skycon.fromKey always finds the stored value.
 */
public class SkyconAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String key = in.nextString();
        for (Skycon skycon : Skycon.VALUES) {
            if (skycon.key.equals(key)) {
                return key;
            }
        }
        if (key.contains("RAIN") || key.contains("SHOWER") || key.contains("HAIL")) return Skycon.MODERATE_RAIN.key;
        if (key.contains("SNOW") || key.contains("SLEET")) return Skycon.MODERATE_SNOW.key;
        if (key.contains("HAZE")) return Skycon.MODERATE_HAZE.key;
        return Skycon.CLOUDY.key;
    }
}
