// Stand-in for gson's com.google.gson.internal.bind.TypeAdapters under its R8 names: z = JSON_ELEMENT, whose
// c(writer, element) is write(); it hands on to gson's own element writer.
package json;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.google.gson.internal.Streams;

import jsonstream.JsonOutput;

public final class TypeAdapters {
    public static final ElementAdapter z = new ElementAdapter();

    private TypeAdapters() {
    }

    public static final class ElementAdapter {
        public void c(JsonOutput out, JsonValue value) {
            try {
                Streams.write(value.element, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
