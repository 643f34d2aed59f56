// Stand-in for com.google.gson.JsonElement under an R8-renamed name: holds the real element.
package json;

import com.google.gson.JsonElement;

public final class JsonValue {
    public final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }
}
