// Stand-in for retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall (package-private in Retrofit): a call
// that delivers its callbacks on an executor. A response is delivered by app.tasks.CallbackTask (kind 2),
// which reports "Canceled" instead when the call was cancelled meanwhile.
package http;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.tasks.CallbackTask;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallAdapterFactory {
    private CallAdapterFactory() {
    }

    public static final class ExecutorCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // Retrofit rejects a null callback here with a NullPointerException; this stub passes
            // it on unchecked.
            delegate.enqueue(new ResponseCallback<>(this, callback));
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new ExecutorCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        public static final class ResponseCallback<T> implements Callback<T> {
            public final ExecutorCall<T> outer;
            public final Callback<T> callback;

            public ResponseCallback(ExecutorCall<T> outer, Callback<T> callback) {
                this.outer = outer;
                this.callback = callback;
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                outer.callbackExecutor.execute(new CallbackTask(this, callback, response, 2));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                outer.callbackExecutor.execute(() -> callback.onFailure(outer, t));
            }
        }
    }
}
