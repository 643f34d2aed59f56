// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform: its ObjectParser and readObject, which reads
// one JSON object into a map (values: strings, numbers, booleans, nulls, lists and nested maps).
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonTransform {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    private JsonTransform() {
    }

    public static Object readObject(JsonReader reader) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            result.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return result;
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                return Double.parseDouble(reader.nextString());
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
