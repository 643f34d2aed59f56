/*
 * Three interchangeable parser instances, each reading the next JSON object from a JsonReader
 * through JsonTransform.readObject. The class keeps no state, so the instances behave identically.
 */
package app.tasks;

import android.util.JsonReader;

import common.Stateless;
import json.JsonTransform;

import java.io.IOException;

public final class JsonReaderAdapter implements JsonTransform.ObjectParser, Stateless {
    public static final JsonReaderAdapter firstInstance;
    public static final JsonReaderAdapter secondInstance;
    public static final JsonReaderAdapter thirdInstance;

    static {
        firstInstance = new JsonReaderAdapter();
        secondInstance = new JsonReaderAdapter();
        thirdInstance = new JsonReaderAdapter();
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return JsonTransform.readObject(jsonReader);
    }
}
