// Stand-in for com.google.gson.stream.JsonWriter under an R8-renamed name: the real writer.
package jsonstream;

import java.io.Writer;

import com.google.gson.stream.JsonWriter;

public class JsonOutput extends JsonWriter {
    public JsonOutput(Writer out) {
        super(out);
    }
}
