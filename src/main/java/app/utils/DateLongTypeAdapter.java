/*
 * Gson adapter that writes a Long millisecond timestamp as a formatted date string. On read it
 * accepts either a plain number or such a string, using the shared date format held by
 * AirQualityText.
 */
package app.utils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

public class DateLongTypeAdapter extends TypeAdapter<Long> {

    @Override
    public Long read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (in.peek() == JsonToken.NUMBER) {
            return in.nextLong();
        }
        if (in.peek() == JsonToken.STRING) {
            String date = in.nextString();
            try {
                // A string the format cannot parse becomes a JsonSyntaxException that carries the
                // input text.
                return (AirQualityText.dateFormat.parse(date)).getTime();
            } catch (ParseException e) {
                throw new JsonSyntaxException(date, e);
            }
        }
        // Any other token, such as an object or boolean, is skipped and replaced by the current
        // time.
        in.skipValue();
        return System.currentTimeMillis();
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
        }else {
            String date = AirQualityText.dateFormat.format(new Date(value));
            out.value(date);
        }
    }
}
