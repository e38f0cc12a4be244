/*
 * Reads a UTF-8 stream line by line and converts each line with NumberParser.parseLong, so empty
 * or non-digit lines such as "-5" become 0 rather than failing. The reader is not closed here, so
 * the caller owns the stream.
 */
package app.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LongLinesReader {
    public static List<Long> readLongLines(InputStream inputStream) throws IOException {
        List<Long> list = new ArrayList<>();
        BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line;
        while ((line = buffer.readLine()) != null) {
            long num = NumberParser.parseLong(line);
            list.add(num);
        }
        return list;
    }
}
