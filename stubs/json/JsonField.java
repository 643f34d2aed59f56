// Stand-in for com.google.gson.annotations.SerializedName under an R8-renamed name: the JSON key of a field
// (the fields it marks carry the same names, which Gson uses).
package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String value();
}
