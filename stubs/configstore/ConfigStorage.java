// Stand-in for Firebase Remote Config's ConfigStorageClient (file of one cache).
package configstore;

import android.content.Context;

public class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
