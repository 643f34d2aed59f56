// Thin class under the name the app uses for retrofit2.Retrofit and Retrofit.Builder (real jar);
// it hands on to them. As Retrofit does on Android, callbacks run on the main thread.
package ce;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ServiceFactory {
    private final Retrofit retrofit;

    private ServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        private String baseUrl;

        public Builder() {
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ServiceFactory build() {
            Handler mainThread = new Handler(Looper.getMainLooper());
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(mainThread::post);
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            return new ServiceFactory(builder.build());
        }
    }
}
