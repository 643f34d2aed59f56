// Stand-in for androidx.activity.result.ActivityResultRegistry (AAR-only): gives each registered
// contract a request code; launch() hands the input to onLaunch (the activity's startActivityForResult),
// and dispatchResult() parses the result of that request code and hands it to the callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    private final Map<Integer, Registration<?>> byRequestCode = new HashMap<>();
    private final Map<String, Integer> requestCodeByKey = new HashMap<>();
    private int nextRequestCode = INITIAL_REQUEST_CODE;

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        Integer requestCode = requestCodeByKey.get(key);
        if (requestCode == null) {
            // Codes go up one by one from the initial value, while the library's registry draws
            // random codes at or above it.
            requestCode = nextRequestCode++;
            requestCodeByKey.put(key, requestCode);
        }
        final int code = requestCode;
        byRequestCode.put(code, new Registration<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                onLaunch(code, contract, input);
            }

            @Override
            public void unregister() {
                byRequestCode.remove(code);
                requestCodeByKey.remove(key);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration<?> registration = byRequestCode.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.deliver(resultCode, data);
        return true;
    }

    private static final class Registration<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
