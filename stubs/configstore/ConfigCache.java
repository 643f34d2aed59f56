// Stand-in for Firebase Remote Config's ConfigCacheClient (cached task over its storage file).
package configstore;

public class ConfigCache {
    public taskapi.CompletedTask cachedTask;
    public final ConfigStorage storage;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }
}
