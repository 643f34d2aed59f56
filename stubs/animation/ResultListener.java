// Stand-in for com.airbnb.lottie.LottieListener (Lottie, AAR-only) under an R8-renamed name.
package animation;

public interface ResultListener<T> {
    void onResult(T result);
}
